/*
 * Response with one record's details: start, end and rest times, status, reason, names, school,
 * avatars of person and teacher, remark, and a list of file strings.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class LeaveDetailsResult extends BaseResult {

    public LeaveDetailsBean data;

    public static class LeaveDetailsBean {

        public String end_time;
        public String start_time;
        /**
         * Primitive int, so a missing status reads as 0.
         */
        public int status;
        public String reason;
        public String truename;
        public String school_name;
        public String avatar;
        public int id;
        public String remark;
        public String create_time;
        public String teacher_avatar;
        public String name;
        public String rest_time;
        public String teacher_name;
        public String number_id;
        /**
         * Null, not an empty list, when the response omits it.
         */
        public List<String> file;
    }
}
