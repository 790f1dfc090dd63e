/*
 * Holds a banner_img string and a draft_list under data. Each draft row has an id, a title, an
 * intro, a web_url and an if_tg flag. if_tg is a String, not an int like PostRowBean's if_collect,
 * so a check on it must compare text. Every field has a getter only, so rows are read as received.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.SchoolList.
 */
public class SchoolListBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String banner_img;
        private List<DraftList> draft_list;

        public String getBanner_img() {
            return banner_img;
        }

        public List<DraftList> getDraft_list() {
            return draft_list;
        }

        public static class DraftList {

            private String id;
            private String title;
            private String intro;
            private String web_url;
            private String if_tg;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getIntro() {
                return intro;
            }

            public String getWeb_url() {
                return web_url;
            }

            public String getIf_tg() {
                return if_tg;
            }
        }
    }
}
