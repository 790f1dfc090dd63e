/*
 * Holds one detail entry under data: title, content and create_time as strings, plus picarr as a
 * list of strings. picarr can be null as well as empty if it was never filled, so callers must
 * check for both before iterating.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.SchoolDetail.
 */
public class SchoolDetailBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String title;
        private String content;
        private String create_time;
        private List<String> picarr;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getPicarr() {
            return picarr;
        }
    }
}
