/*
 * Response listing records, each with content, browse_type, if_delete, video and other ids,
 * picture and web URLs, and a create time.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class MyBrowseBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {

        public String content;
        public int browse_type;
        /**
         * Int here, but String in MyCommentBean and MyFabulousBean.
         */
        public int if_delete;
        public int video_id;
        public int other_id;
        public String picurl;
        public String web_url;
        public String create_time;
    }
}
