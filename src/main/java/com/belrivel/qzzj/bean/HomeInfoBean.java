/*
 * Holds the home answer as four separate lists under data: banners, notices, menu entries and news
 * items. Banners and notices each pair their display content with a web_url. News rows add
 * create_time and browse, both kept as strings. Each list stays null if it is never filled, so
 * callers must check each getter's result on its own.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.HomeInfo.
 */
public class HomeInfoBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<BannerList> banner_list;
        private List<NoticeList> notice_list;
        /**
         * Menu entries use MenuIndexBean's DataBean row type, so any change to that class also
         * changes the rows of this list.
         */
        private List<MenuIndexBean.DataBean> menu_list;
        private List<NewsList> news_list;

        public List<BannerList> getBanner_list() {
            return banner_list;
        }

        public List<NoticeList> getNotice_list() {
            return notice_list;
        }

        public List<MenuIndexBean.DataBean> getMenu_list() {
            return menu_list;
        }

        public List<NewsList> getNews_list() {
            return news_list;
        }

        public static class BannerList {

            private String picurl;
            private String web_url;

            public String getPicurl() {
                return picurl;
            }

            public String getWeb_url() {
                return web_url;
            }
        }

        public static class NoticeList {

            private String title;
            private String web_url;

            public String getTitle() {
                return title;
            }

            public String getWeb_url() {
                return web_url;
            }
        }

        /**
         * Unlike the other rows in this file, NewsList has a setter for every field, so a caller
         * can build or edit a news row by hand, for example to rewrite its title before showing
         * it.
         */
        public static class NewsList {

            private String title;
            private String picurl;
            private String web_url;
            private String create_time;
            private String browse;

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

            public String getWeb_url() {
                return web_url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getBrowse() {
                return browse;
            }

            public void setBrowse(String browse) {
                this.browse = browse;
            }
        }
    }
}
