/*
 * Maps one leave request's detail: the applicant's names and avatar, reason and remark, start,
 * end, rest and create times, the teacher's name and avatar, attached files and a status int.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.getTeacherSignDetail.
 */
public class TeacherSignDetailBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String name;
        private String truename;
        private String avatar;
        private String reason;
        private String remark;
        /**
         * The four time values are strings as received, so any date parsing or formatting falls to
         * the caller.
         */
        private String start_time;
        private String end_time;
        private String rest_time;
        private String create_time;
        private String teacher_name;
        private String teacher_avatar;
        /**
         * Each entry is a plain string; the list stays null if the reply omits it, so check before
         * iterating.
         */
        private List<String> file;
        /**
         * An int status that reads 0 when the key is missing; its meaning is defined by the
         * server.
         */
        private int status;

        public String getName() {
            return name;
        }

        public String getTruename() {
            return truename;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getReason() {
            return reason;
        }

        public String getRemark() {
            return remark;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getRest_time() {
            return rest_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTeacher_avatar() {
            return teacher_avatar;
        }

        public List<String> getFile() {
            return file;
        }

        public int getStatus() {
            return status;
        }
    }
}
