/*
 * Response listing comments, each with comment_type, level, postbar_id, the replied-to name and
 * intro, own intro, content, avatar, name and create time.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class MyCommentBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {

        public int comment_type;
        public String return_username;
        /**
         * String here, while MyBrowseBean and InteractiveMessageBean hold if_delete as int.
         */
        public String if_delete;
        public int postbar_id;
        public String create_time;
        public int level;
        public String info_content;
        public String intro;
        public String return_intro;
        public String avatar;
        public String username;
    }
}
