/*
 * Maps the up home reply: banner links, tool entries that add a type id, and learning articles on
 * the plain WebArticleBean layout.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.UpHome.
 */
public class UpHomeBean extends BaseResult {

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
             * Kept as a string, so compare it with equals rather than as a number.
             */
            private String type_id;

            public String getType_id() {
                return type_id;
            }
        }

        /**
         * Adds no fields, unlike ToolsHomeBean.LearnList, so no intro is read for these rows.
         */
        public static class LearnList extends WebArticleBean {
        }
    }
}
