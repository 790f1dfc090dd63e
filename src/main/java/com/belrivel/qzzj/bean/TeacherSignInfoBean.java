/*
 * Maps a sign-in summary shared by the teacher's all-classes and single-class queries: a sign
 * time, seven int counters and a list of other records, each with ids, person names, avatar,
 * title, content, a name field and times.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.getTeacherSignInfoAll, ApiManifest.getTeacherSignInfo.
 */
public class TeacherSignInfoBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * A string as received; nothing here parses it, so its format comes from the server.
         */
        private String sign_time;
        /**
         * Each counter is a plain int that reads 0 when its key is absent, so a 0 cannot show
         * whether the server sent it.
         */
        private int all_number;
        private int total_number;
        private int people_number;
        private int sign_number;
        private int leave_number;
        private int apply_number;
        private int miss_number;
        /**
         * Stays null when the reply omits other_list; callers must check before reading size() or
         * iterating.
         */
        private List<OtherList> other_list;

        public String getSign_time() {
            return sign_time;
        }

        public int getAll_number() {
            return all_number;
        }

        public int getTotal_number() {
            return total_number;
        }

        public int getPeople_number() {
            return people_number;
        }

        public int getSign_number() {
            return sign_number;
        }

        public int getLeave_number() {
            return leave_number;
        }

        public int getApply_number() {
            return apply_number;
        }

        public int getMiss_number() {
            return miss_number;
        }

        public List<OtherList> getOther_list() {
            return other_list;
        }

        /**
         * Every field is a String, ids included, so compare ids with equals and parse times before
         * ordering rows.
         */
        public static class OtherList {

            private String id;
            private String other_id;
            private String name;
            private String truename;
            private String avatar;
            private String title;
            private String content;
            private String ss_name;
            private String start_time;
            private String end_time;
            private String insert_time;

            public String getId() {
                return id;
            }

            public String getOther_id() {
                return other_id;
            }

            public String getName() {
                return name;
            }

            public String getTruename() {
                return truename;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getSs_name() {
                return ss_name;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getInsert_time() {
                return insert_time;
            }
        }
    }
}
