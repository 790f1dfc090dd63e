/*
 * Holds a list of study articles, each with an id, title, picture address, web address and an
 * if_collect flag.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.studyNewsList.
 */
public class CollectStudyBean extends BaseResult {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String id;
        private String title;
        private String picurl;
        private String web_url;
        private int if_collect;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getWeb_url() {
            return web_url;
        }

        public int getIf_collect() {
            return if_collect;
        }

        /**
         * if_collect is the only field with a setter, so a held item's flag can be changed in
         * place.
         */
        public void setIf_collect(int if_collect) {
            this.if_collect = if_collect;
        }
    }
}
