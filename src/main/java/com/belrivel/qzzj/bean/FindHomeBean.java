/*
 * Wraps one Data object holding five lists of link items (banner, tools, hot, danye and carous),
 * each item carrying a picture URL plus separate Android, iOS and web targets. All members are
 * private with getters and setters, except ToolsList.inout_type, which is public and has no
 * accessor. The five item classes repeat most fields but differ in types: BannerList stores
 * url_type and nb_type as strings and has type_id but no title, while the other four use an int
 * url_type. Nothing initialises the lists, so each stays null when the response leaves it out.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class FindHomeBean extends BaseResult {

    /**
     * Single payload object; null until set or filled from a response.
     */
    private Data data;

    /**
     * Returns the stored object itself, null when the response had no data.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Groups the five item lists; none has a default, so each getter returns null for a list
     * missing from the response.
     */
    public static class Data {
        /**
         * Banner entries; the only item type here with type_id and without title.
         */
        private List<BannerList> banner_list;
        /**
         * Tool entries; the only item type whose inout_type is a public field.
         */
        private List<ToolsList> tools_list;
        /**
         * Hot entries; same fields as the carous and danye items.
         */
        private List<HotList> hot_list;
        /**
         * Danye entries; same fields as the hot and carous items.
         */
        private List<DanyeList> danye_list;
        /**
         * Carous entries; same fields as the hot and danye items.
         */
        private List<CarousList> carous_list;

        /**
         * Returns the stored list itself, not a copy, so a caller's changes show up in this
         * object.
         */
        public List<BannerList> getBanner_list() {
            return banner_list;
        }

        /**
         * Keeps the caller's list reference without copying it.
         */
        public void setBanner_list(List<BannerList> banner_list) {
            this.banner_list = banner_list;
        }

        /**
         * Returns the stored list itself, null if absent.
         */
        public List<ToolsList> getTools_list() {
            return tools_list;
        }

        public void setTools_list(List<ToolsList> tools_list) {
            this.tools_list = tools_list;
        }

        /**
         * Returns the stored list itself, null if absent.
         */
        public List<HotList> getHot_list() {
            return hot_list;
        }

        public void setHot_list(List<HotList> hot_list) {
            this.hot_list = hot_list;
        }

        /**
         * Returns the stored list itself, null if absent.
         */
        public List<CarousList> getCarous_list() {
            return carous_list;
        }

        public void setCarous_list(List<CarousList> carous_list) {
            this.carous_list = carous_list;
        }

        /**
         * Returns the stored list itself, null if absent.
         */
        public List<DanyeList> getDanye_list() {
            return danye_list;
        }

        public void setDanye_list(List<DanyeList> danye_list) {
            this.danye_list = danye_list;
        }

        /**
         * Banner item: a picture URL plus per-platform targets, where url_type, nb_type and
         * type_id are text, so code must compare them as strings, not numbers.
         */
        public static class BannerList {

            private String picurl;
            /**
             * Primitive int, so it reads 0 when the response omits it.
             */
            private int inout_type;
            /**
             * String here, while every other item class in this file uses int for url_type.
             */
            private String url_type;
            /**
             * Android target held as a URL and, on the next line, as an app value, kept apart from
             * the iOS pair below.
             */
            private String android_url;
            private String android_app;
            private String ios_url;
            private String ios_app;
            /**
             * String here, but int in ToolsList.
             */
            private String nb_type;
            /**
             * Web target, separate from the per-platform fields above.
             */
            private String web_url;
            /**
             * String here, while MenuIndexBean stores type_id as int.
             */
            private String type_id;

            /**
             * Returns 0 when the response had no inout_type.
             */
            public int getInout_type() {
                return inout_type;
            }

            public void setInout_type(int inout_type) {
                this.inout_type = inout_type;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            /**
             * Returns text; callers compare with equals, not ==, for the value to match.
             */
            public String getUrl_type() {
                return url_type;
            }

            public void setUrl_type(String url_type) {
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

            /**
             * Returns text, unlike ToolsList.getNb_type, which returns int.
             */
            public String getNb_type() {
                return nb_type;
            }

            public void setNb_type(String nb_type) {
                this.nb_type = nb_type;
            }

            public String getWeb_url() {
                return web_url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }
        }

        /**
         * Tool item: same fields as FindSearchBean.Data plus inout_type; url_type and nb_type are
         * ints.
         */
        public static class ToolsList {

            /**
             * Public and without getter or setter, unlike every other field in this file, so it is
             * read and written directly.
             */
            public int inout_type;
            private String title;
            private String picurl;
            /**
             * Primitive int, 0 when the response omits it.
             */
            private int url_type;
            private String android_url;
            private String android_app;
            private String ios_url;
            private String ios_app;
            /**
             * Int here, but String in BannerList.
             */
            private int nb_type;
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

            /**
             * Returns 0 when the response had no url_type.
             */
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

            /**
             * Returns 0 when the response had no nb_type, since the field is a primitive int.
             */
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


        /**
         * Hot item: the same nine fields as CarousList and DanyeList, with no nb_type; only the
         * field order differs.
         */
        public static class HotList {

            /**
             * Primitive int, 0 when missing.
             */
            private int inout_type;
            private String title;
            private String picurl;
            /**
             * Int, unlike BannerList's String url_type.
             */
            private int url_type;
            private String android_url;
            private String android_app;
            private String ios_url;
            private String ios_app;
            private String web_url;

            public int getInout_type() {
                return inout_type;
            }

            public void setInout_type(int inout_type) {
                this.inout_type = inout_type;
            }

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

            /**
             * Returns 0 when the response had no url_type.
             */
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

            public String getWeb_url() {
                return web_url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }
        }

        /**
         * Carous item: same fields as HotList and DanyeList, title first.
         */
        public static class CarousList {

            private String title;
            /**
             * Primitive int, 0 when missing.
             */
            private int inout_type;
            private String picurl;
            /**
             * Int, unlike BannerList's String url_type.
             */
            private int url_type;
            private String android_url;
            private String android_app;
            private String ios_url;
            private String ios_app;
            private String web_url;

            public int getInout_type() {
                return inout_type;
            }

            public void setInout_type(int inout_type) {
                this.inout_type = inout_type;
            }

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

            public String getWeb_url() {
                return web_url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }
        }

        /**
         * Danye item: same fields as HotList and CarousList.
         */
        public static class DanyeList {

            private String title;
            /**
             * Primitive int, 0 when missing.
             */
            private int inout_type;
            private String picurl;
            /**
             * Int, unlike BannerList's String url_type.
             */
            private int url_type;
            private String android_url;
            private String android_app;
            private String ios_url;
            private String ios_app;
            private String web_url;

            public int getInout_type() {
                return inout_type;
            }

            public void setInout_type(int inout_type) {
                this.inout_type = inout_type;
            }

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

            public String getWeb_url() {
                return web_url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }
        }
    }
}
