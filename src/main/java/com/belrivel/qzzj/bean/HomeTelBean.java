/*
 * Holds a list of entries directly under data. Each entry has a title, an intro and a picurl, all
 * strings with getters only.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.HomeTel.
 */
public class HomeTelBean extends BaseResult {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String title;
        private String intro;
        private String picurl;

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getPicurl() {
            return picurl;
        }
    }
}
