/*
 * Maps the tools home reply: banner links, tool entries that add an Android URL and an inout_type,
 * and learning articles that add an intro.
 */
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

        public static class BannerList extends WebLinkBean {
        }

        public static class ToolsList extends WebToolBean {

            /**
             * Read only through its getter and stays null when the reply omits it, so check it
             * before use.
             */
            private String android_url;
            /**
             * Public and without a getter, so callers read it directly; it reads 0 when absent,
             * and its values come from the server.
             */
            public int inout_type;

            public String getAndroid_url() {
                return android_url;
            }
        }

        public static class LearnList extends WebArticleBean {

            private String intro;

            public String getIntro() {
                return intro;
            }
        }
    }
}
