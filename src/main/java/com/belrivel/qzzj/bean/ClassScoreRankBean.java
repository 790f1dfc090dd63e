/*
 * Carries a score ranking answer. Its data holds the caller's own entry in myclass and the ranked
 * entries in rank_list. Both use the MyclassBean shape, so the own entry and each listed entry
 * carry the same fields.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.getClassScoreRank, ApiManifest.dormitoryScoreRank.
 */
public class ClassScoreRankBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private MyclassBean myclass;
        private List<MyclassBean> rank_list;

        public MyclassBean getMyclass() {
            return myclass;
        }

        public List<MyclassBean> getRank_list() {
            return rank_list;
        }

        public static class MyclassBean {

            private String class_id;
            private String title;
            /**
             * score is kept as text exactly as received, while sort_num is an int; nothing here
             * converts between the two.
             */
            private String score;
            private int sort_num;
            private int is_culture;

            public String getClass_id() {
                return class_id;
            }

            public String getTitle() {
                return title;
            }

            public String getScore() {
                return score;
            }

            public int getSort_num() {
                return sort_num;
            }

            public int getIs_culture() {
                return is_culture;
            }
        }
    }
}
