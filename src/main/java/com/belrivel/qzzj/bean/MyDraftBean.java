/*
 * Response listing entries with a String id, int status, title, content and create time.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class MyDraftBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {

        /**
         * String id, unlike the int ids of most other lists here.
         */
        public String id;
        public int status;
        public String title;
        public String content;
        public String create_time;
    }
}
