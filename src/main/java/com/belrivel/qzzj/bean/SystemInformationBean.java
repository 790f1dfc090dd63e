/*
 * Extends BaseResult with a data list whose entries hold a title, an int if_read, create_time and
 * web_url.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class SystemInformationBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {
        public String title;
        public int if_read;
        public String create_time;
        public String web_url;
    }
}
