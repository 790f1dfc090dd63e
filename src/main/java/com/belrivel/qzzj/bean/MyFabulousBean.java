/*
 * Response listing entries with content, postbar and video ids, fabulous_type, if_delete, names,
 * picture, avatar and create time.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class MyFabulousBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {

        public String info_content;
        public int postbar_id;
        public int fabulous_type;
        public int video_id;
        /**
         * String, while MyBrowseBean holds if_delete as int.
         */
        public String if_delete;
        public String create_time;
        public String fabulous_name;
        public String picurl;
        public String avatar;
        public String username;
    }
}
