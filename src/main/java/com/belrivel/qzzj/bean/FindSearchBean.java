/*
 * Holds a search response as a list of Data items, each with a title, picture URL, int url_type
 * and nb_type, and Android, iOS and web targets. Its fields match FindHomeBean.Data.ToolsList
 * except that inout_type is absent, so one item can be mapped to the other field by field.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class FindSearchBean extends BaseResult {

    /**
     * Null when the response has no data; the getter hands back this same list, not a copy.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One search hit; nothing here is validated, so any string field may be null.
     */
    public static class Data{
        private String title;
        private String picurl;
        /**
         * Primitive int, so a missing value reads as 0.
         */
        private int url_type;
        private String android_url;
        private String android_app;
        private String ios_url;
        private String ios_app;
        /**
         * Primitive int, 0 when absent.
         */
        private int nb_type;
        /**
         * Web target, separate from the Android and iOS fields above.
         */
        private String web_url;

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
    }
}
