/*
 * Response listing messages, each with title, create time, an info_id, int if_delete and info_type
 * codes, and comment text.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class InteractiveMessageBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public String create_time;
        public String info_id;
        public int if_delete;
        public int info_type;
        public String comment_text;
    }
}
