package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.HomeNews.
 */
public class HomeNewsBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<NewsList> news_list;

        public List<NewsList> getNews_list() {
            return news_list;
        }

        public static class NewsList {

            private String title;
            private String picurl;
            private String web_url;
            private String create_time;
            private String browse;

            public String getTitle() {
                return title;
            }

            public String getPicurl() {
                return picurl;
            }

            public String getWeb_url() {
                return web_url;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getBrowse() {
                return browse;
            }
        }
    }
}
