package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.ToolsHome.
 */
public class ToolsHomeBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<BannerList> banner_list;
        private List<ToolsList> tools_list;
        private List<LearnList> learn_list;

        public List<BannerList> getBanner_list() {
            return banner_list;
        }

        public List<ToolsList> getTools_list() {
            return tools_list;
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

        public static class ToolsList {

            private String title;
            private String picurl;
            private String web_url;
            private String android_app;
            private String android_url;
            private int url_type;
            public int inout_type;

            public String getTitle() {
                return title;
            }

            public String getPicurl() {
                return picurl;
            }

            public String getWeb_url() {
                return web_url;
            }

            public String getAndroid_app() {
                return android_app;
            }

            public String getAndroid_url() {
                return android_url;
            }

            public int getUrl_type() {
                return url_type;
            }
        }

        public static class LearnList {

            private String title;
            private String intro;
            private String picurl;
            private String web_url;
            private String create_time;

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
        }
    }
}
