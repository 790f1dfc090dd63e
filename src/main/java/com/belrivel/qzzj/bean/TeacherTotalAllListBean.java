/*
 * Maps a teacher's all-exam list as rows that each name a student by true name and student number
 * with a score and a sort position.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.getTeacherAllExamList.
 */
public class TeacherTotalAllListBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Bena> list;

        public List<Bena> getList() {
            return list;
        }

        public static class Bena {

            /**
             * Both ids are strings; team_exam_id can group rows from the same team exam by equals.
             */
            private String id;
            private String team_exam_id;
            private String title;
            private String truename;
            /**
             * Kept as a string, so a student number with leading zeros keeps them.
             */
            private String st_number;
            private String score;
            /**
             * An int that reads 0 when absent, so a row with 0 may lack the key rather than rank
             * first.
             */
            private int sort_num;

            public String getId() {
                return id;
            }

            public String getTeam_exam_id() {
                return team_exam_id;
            }

            public String getTitle() {
                return title;
            }

            public String getTruename() {
                return truename;
            }

            public String getSt_number() {
                return st_number;
            }

            public String getScore() {
                return score;
            }

            public int getSort_num() {
                return sort_num;
            }
        }
    }
}
