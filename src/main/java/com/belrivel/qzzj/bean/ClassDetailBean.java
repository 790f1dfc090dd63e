/*
 * Response carrying one class's details: id, name, teacher, time, section and room, all as
 * strings.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.io.Serializable;

public class ClassDetailBean extends BaseResult {

    public DataBean data;

    /**
     * Implements Serializable, so it can be passed where a Serializable is required, such as a
     * Bundle extra.
     */
    public static class DataBean implements Serializable{

        public String id;
        public String class_name;
        public String teacher_name;
        public String class_time;
        public String class_section;
        public String class_room;
    }
}
