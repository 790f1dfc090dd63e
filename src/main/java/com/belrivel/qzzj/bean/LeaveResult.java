/*
 * Response with a page_num beside a list of records, each with title, id, name, start, end and hq
 * times, an if_hq flag, status and create time.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.io.Serializable;
import java.util.List;

public class LeaveResult extends BaseResult {

    /**
     * Top-level field next to data, not inside each record.
     */
    public int page_num;
    public List<LeaveBean> data;

    /**
     * Serializable, so a record can be passed where a Serializable is required, such as a Bundle
     * extra.
     */
    public static class LeaveBean implements Serializable{

        public String title;
        public int id;
        public String name;
        public String start_time;
        public String end_time;
        public String hq_time;
        public int if_hq;
        public int status;
        public String create_time;
    }
}
