/*
 * Maps the teacher's exam list: a total count plus one row per exam carrying its ids, subject,
 * title, score stats, time and type.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.getTeacherExamList.
 */
public class TeacherExamListBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A separate count sent by the server; it may differ from list.size(), for instance when
         * the list holds one page of results.
         */
        private int totalNum;
        private List<ListBean> list;

        public int getTotalNum() {
            return totalNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * The ids below are kept as Strings, unlike the int ids of other rows, so equals is
             * needed when matching them.
             */
            private String id;
            private String team_exam_id;
            private String class_id;
            private String subject_id;
            private String subject_name;
            private String title;
            /**
             * The score stats are strings, so "85.5" must go through Double.parseDouble before it
             * can be compared or charted.
             */
            private String avg_score;
            private String max_score;
            private String pass_rate;
            /**
             * A plain int, so a missing key reads as 0 rather than null, unlike the boxed
             * exam_time in SubjectAvgListBean.
             */
            private int exam_time;
            /**
             * Defaults to 0 when absent; what each value stands for is set by the server and not
             * shown here.
             */
            private int type;

            public String getId() {
                return id;
            }

            public String getTeam_exam_id() {
                return team_exam_id;
            }

            public String getClass_id() {
                return class_id;
            }

            public String getSubject_id() {
                return subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getTitle() {
                return title;
            }

            public String getAvg_score() {
                return avg_score;
            }

            public String getMax_score() {
                return max_score;
            }

            public String getPass_rate() {
                return pass_rate;
            }

            public int getExam_time() {
                return exam_time;
            }

            public int getType() {
                return type;
            }
        }
    }
}
