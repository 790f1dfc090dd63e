/*
 * Holds a menu response as a list of entries, each with title, picture URL, int url_type, lc_tk,
 * nb_type and type_id, and Android, iOS and web targets. Fields are private behind getters and
 * setters, and the list is null when the response omits it. The fields match FindSearchBean.Data
 * plus lc_tk and type_id; type_id is an int here but a String in FindHomeBean's BannerList, so the
 * two are not directly comparable.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class MenuIndexBean extends BaseResult {

    /**
     * Null when absent; the getter returns this same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One menu entry; every int field reads 0 when missing.
     */
    public static class DataBean {

        private String title;
        private String picurl;
        private int url_type;
        /**
         * Primitive int, 0 when the response omits it.
         */
        private int lc_tk;
        private String android_url;
        private String android_app;
        private String ios_url;
        private String ios_app;
        /**
         * Primitive int, 0 when absent.
         */
        private int nb_type;
        private String web_url;
        /**
         * Int here, while BannerList keeps type_id as a String.
         */
        private int type_id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public int getUrl_type() {
            return url_type;
        }

        public void setUrl_type(int url_type) {
            this.url_type = url_type;
        }

        /**
         * Returns 0 when the response had no lc_tk.
         */
        public int getLc_tk() {
            return lc_tk;
        }

        public void setLc_tk(int lc_tk) {
            this.lc_tk = lc_tk;
        }

        public String getAndroid_url() {
            return android_url;
        }

        public void setAndroid_url(String android_url) {
            this.android_url = android_url;
        }

        public String getAndroid_app() {
            return android_app;
        }

        public void setAndroid_app(String android_app) {
            this.android_app = android_app;
        }

        public String getIos_url() {
            return ios_url;
        }

        public void setIos_url(String ios_url) {
            this.ios_url = ios_url;
        }

        public String getIos_app() {
            return ios_app;
        }

        public void setIos_app(String ios_app) {
            this.ios_app = ios_app;
        }

        public int getNb_type() {
            return nb_type;
        }

        public void setNb_type(int nb_type) {
            this.nb_type = nb_type;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        /**
         * Returns 0 when the response had no type_id.
         */
        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }
    }
}
