/*
 * Maps a teacher's exam totals into two lists of average and best score rows, one for classes and
 * one for grades.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of ApiManifest.getTeacherToatlExam.
 */
public class TeacherTotalBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * The JSON key is "class", a Java keyword that cannot name a field, so Gson maps it onto
         * classX through this annotation; removing it leaves classX null.
         */
        @SerializedName("class")
        private List<ClassBean> classX;
        /**
         * Has no annotation, so Gson matches it by the field name grade.
         */
        private List<GradeBean> grade;

        public List<ClassBean> getClassX() {
            return classX;
        }

        public List<GradeBean> getGrade() {
            return grade;
        }

        /**
         * Same two string fields as GradeBean; parse them before comparing class and grade
         * figures.
         */
        public static class ClassBean {

            private String avg_score;
            private String max_score;

            public String getAvg_score() {
                return avg_score;
            }

            public String getMax_score() {
                return max_score;
            }
        }

        public static class GradeBean {

            private String avg_score;
            private String max_score;

            public String getAvg_score() {
                return avg_score;
            }

            public String getMax_score() {
                return max_score;
            }
        }
    }
}
