/*
 * Holds a banner_img string and a type_list of id and title pairs under data. TypeList repeats the
 * fields of IdTitleBean without extending it, so it cannot be passed where an IdTitleBean is
 * expected.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.JopTitle.
 */
public class JopTitleBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String banner_img;
        private List<TypeList> type_list;

        public String getBanner_img() {
            return banner_img;
        }

        public List<TypeList> getType_list() {
            return type_list;
        }

        public static class TypeList {

            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
