/*
 * Extends BaseResult with one SignBean holding profile strings, an int leave_record and a
 * sign_list of SignData entries.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class SignResult extends BaseResult {

    public SignBean data;

    public static class SignBean {
        public String username;
        public String sign_time;
        public String address;
        public String school_name;
        public String avatar;
        public int leave_record;
        public String st_number;

        public List<SignData> sign_list;
    }


    public static class SignData {
        public String sign_time;
        public int sign_status;
        public String end_time;
        public String start_time;
        public String hq_time;
        /**
         * Starts at 1, so every new SignData has timelineType 1 until it is set otherwise.
         */
        public int timelineType = 1;
    }
}
