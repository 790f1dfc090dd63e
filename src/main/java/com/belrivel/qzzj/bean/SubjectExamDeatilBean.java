/*
 * Maps one subject's exam detail into three parts: an exam summary (average and best score), a
 * rate summary (pass and excellent rate) and a list of grade rows that carry all four values
 * together.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.getStudentExamList.
 */
public class SubjectExamDeatilBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Holds only the average and best score; the matching pass and excellent rates sit apart
         * in rate.
         */
        private ExamBean exam;
        /**
         * Holds only the pass and excellent rates, which pair with exam above to give the same
         * four values a GradeBean row carries.
         */
        private RateBean rate;
        /**
         * One row per grade entry of the reply; stays null if the key is missing, and is an empty
         * list only if the reply sends one.
         */
        private List<GradeBean> grade;

        public ExamBean getExam() {
            return exam;
        }

        public RateBean getRate() {
            return rate;
        }

        public List<GradeBean> getGrade() {
            return grade;
        }

        public static class ExamBean {

            private String avg_score;
            private String max_score;

            public String getAvg_score() {
                return avg_score;
            }

            public String getMax_score() {
                return max_score;
            }
        }

        public static class RateBean {

            private String pass_rate;
            private String excellent_rate;

            public String getPass_rate() {
                return pass_rate;
            }

            public String getExcellent_rate() {
                return excellent_rate;
            }
        }

        /**
         * Holds in one object the four values that exam and rate split between them, all as
         * strings to be parsed before any arithmetic.
         */
        public static class GradeBean {

            private String avg_score;
            private String max_score;
            private String pass_rate;
            private String excellent_rate;

            public String getAvg_score() {
                return avg_score;
            }

            public String getMax_score() {
                return max_score;
            }

            public String getPass_rate() {
                return pass_rate;
            }

            public String getExcellent_rate() {
                return excellent_rate;
            }
        }
    }
}
