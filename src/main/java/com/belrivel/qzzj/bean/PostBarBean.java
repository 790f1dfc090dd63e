/*
 * Extends BaseResult with a data list whose entries each hold an id, picurl, title and an int
 * type.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class PostBarBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String picurl;
        public String title;
        /**
         * 默认为0
         */
        public int type=0;
    }
}
