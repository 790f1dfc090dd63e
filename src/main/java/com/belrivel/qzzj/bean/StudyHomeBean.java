/*
 * Maps the study home reply: a banner list built on WebLinkBean and a learning article list built
 * on WebArticleBean, each row adding an id, an intro and a collect flag.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.StudyHome.
 */
public class StudyHomeBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<BannerList> banner_list;
        private List<LearnList> learn_list;

        public List<BannerList> getBanner_list() {
            return banner_list;
        }

        public List<LearnList> getLearn_list() {
            return learn_list;
        }

        public static class BannerList extends WebLinkBean {
        }

        public static class LearnList extends WebArticleBean {

            /**
             * The row id is a String here, not an int, so compare it with equals rather than ==.
             */
            private String id;
            private String intro;
            /**
             * Read as an int flag that defaults to 0 when the key is absent, and it has no setter,
             * so it reflects only what the reply sent.
             */
            private int if_collect;

            public String getId() {
                return id;
            }

            public String getIntro() {
                return intro;
            }

            public int getIf_collect() {
                return if_collect;
            }
        }

        public static class VideoList extends VideoRowBean {

            private String type_name;

            public String getType_name() {
                return type_name;
            }
        }
    }
}
