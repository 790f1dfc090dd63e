/*
 * Holds the WJPHList answer: one banner picture URL and a list of RankList rows, each holding a
 * user's name, avatar, fraction and rank_index as strings. Rows keep the order of the answer, and
 * nothing here sorts them by rank_index.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.WJPHList.
 */
public class WJPHListBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String banner_img;
        private List<RankList> rank_list;

        public String getBanner_img() {
            return banner_img;
        }

        public List<RankList> getRank_list() {
            return rank_list;
        }

        public static class RankList {

            private String username;
            private String avatar;
            private String fraction;
            /**
             * Text, not a number, so comparing it as a string would put "10" before "2".
             */
            private String rank_index;

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getFraction() {
                return fraction;
            }

            public String getRank_index() {
                return rank_index;
            }
        }
    }
}
