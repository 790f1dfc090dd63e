/*
 * Extends BaseResult with a data list whose entries hold int id and status, username and avatar.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class VeritListBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public int status;
        public String username;
        public String avatar;
    }
}
