/*
 * Holds a news list under data. Each row takes its shared article fields from WebArticleBean and
 * adds browse, which is kept as a string and not as a number.
 */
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

        public static class NewsList extends WebArticleBean {

            private String browse;

            public String getBrowse() {
                return browse;
            }
        }
    }
}
