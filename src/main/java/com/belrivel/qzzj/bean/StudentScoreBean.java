/*
 * Maps a student score list reply: a total plus a list of rows, each pairing a name with a score,
 * under the inherited BaseResult status fields.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.getStudentLateLytList.
 */
public class StudentScoreBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Kept as the string received, like each row's score, so parse it before doing arithmetic
         * or comparing it as a number.
         */
        private String total;
        private List<SubBean> list;

        public String getTotal() {
            return total;
        }

        public List<SubBean> getList() {
            return list;
        }

        public static class SubBean {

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
