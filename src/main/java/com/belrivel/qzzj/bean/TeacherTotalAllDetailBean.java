/*
 * Maps one exam's per-student detail for a teacher: a total and a list of name and score rows.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.getTeacherTotalStudentDetail.
 */
public class TeacherTotalAllDetailBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Kept as a string like each score, so parse it before any sum or comparison with the
         * rows.
         */
        private String total;
        private List<bean> list;

        public String getTotal() {
            return total;
        }

        public List<bean> getList() {
            return list;
        }

        public static class bean {

            private String name;
            private String score;

            public String getName() {
                return name;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
