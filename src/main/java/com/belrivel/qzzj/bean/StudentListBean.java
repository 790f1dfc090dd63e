/*
 * Extends BaseResult with a data list whose entries each hold an int friend_id, username,
 * school_name and avatar.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class StudentListBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {
        public int friend_id;
        public String username;
        public String school_name;
        public String avatar;
    }
}
