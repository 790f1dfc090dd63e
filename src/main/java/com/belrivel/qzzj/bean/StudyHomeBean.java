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

        public static class LearnList {

            private String id;
            private String title;
            private String intro;
            private String picurl;
            private String web_url;
            private String create_time;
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

            public String getWeb_url() {
                return web_url;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getIf_collect() {
                return if_collect;
            }
        }

        public static class VideoList {

            private String id;
            private String title;
            private String picurl;
            private String time;
            private String type_name;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPicurl() {
                return picurl;
            }

            public String getTime() {
                return time;
            }

            public String getType_name() {
                return type_name;
            }
        }
    }
}
