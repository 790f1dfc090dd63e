package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.downCollect.
 */
public class DownCollectBean extends BaseResult {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String id;
        private String title;
        private String intro;
        private String picurl;
        private String create_time;
        private String web_url;
        private String lc_file;
        private int if_collect;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getWeb_url() {
            return web_url;
        }

        public String getLc_file() {
            return lc_file;
        }

        public int getIf_collect() {
            return if_collect;
        }

        public void setIf_collect(int if_collect) {
            this.if_collect = if_collect;
        }
    }
}
