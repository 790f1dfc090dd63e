/*
 * Login response with the same data fields as LoginStudentBean: uuid, uuid_password, user id and
 * token, mobile_imei and if_perfect.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

public class LoginTeacherBean extends BaseResult {

    public DataBean data;

    public static class DataBean {

        public String uuid;
        public String uuid_password;
        public int user_id;
        public String user_token;
        public String mobile_imei;
        public int if_perfect;
    }
}
