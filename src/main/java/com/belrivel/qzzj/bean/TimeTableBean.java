/*
 * Extends BaseResult with a data list whose entries hold an int id, class_name and class_room.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class TimeTableBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String class_name;
        public String class_room;
    }
}
