/*
 * Maps a teacher's view of one student's past subject scores as rows of title, score, exam time,
 * rank and head count.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.getTeacherStuSubHisDetail.
 */
public class TeacherSubStuHisListBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<bean> list;

        public List<bean> getList() {
            return list;
        }

        /**
         * Has the same fields as StudentSubHisListBean.ListBean, but exam_time here is a plain
         * int, so a missing key gives 0 instead of null.
         */
        public static class bean {

            private String title;
            private String score;
            private int exam_time;
            /**
             * Both counts default to 0 when absent; rank_num against pepole_count gives a place
             * such as 3 of 40.
             */
            private int rank_num;
            private int pepole_count;

            public String getTitle() {
                return title;
            }

            public String getScore() {
                return score;
            }

            public int getExam_time() {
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
