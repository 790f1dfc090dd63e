/*
 * Maps a student's past exam scores for one subject as a list of rows, each with a title, a score,
 * an exam time, a rank and a head count.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.getStuHisSubScoreList.
 */
public class StudentSubHisListBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String title;
            private String score;
            /**
             * Boxed, so a missing exam_time key reads as null, and unboxing it straight into an
             * int throws NullPointerException.
             */
            private Integer exam_time;
            /**
             * An absent key leaves rank_num and pepole_count at 0, so a zero here cannot be told
             * apart from a missing value.
             */
            private int rank_num;
            private int pepole_count;

            public String getTitle() {
                return title;
            }

            public String getScore() {
                return score;
            }

            public Integer getExam_time() {
                return exam_time;
            }

            public int getRank_num() {
                return rank_num;
            }

            public int getPepole_count() {
                return pepole_count;
            }
        }
    }
}
