/*
 * Extends BaseResult with a data list of records whose counts and flags, such as fabulous, reply,
 * if_collect, if_follow, is_zd and if_fabulous, are ints that read 0 when absent. Each record also
 * carries picarr and a short comment_list.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class PostbarListBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String user_id;
        public int fabulous;
        public int reply;
        public String content;
        public int if_collect;
        public int if_follow;
        public String create_time;
        public String friend_uuid;
        public String avatar;
        public String username;
        public String school_name;
        public int is_zd;
        public int if_fabulous;
        public List<String> picarr;

        public List<CommentListBean> comment_list;

        /**
         * Comment entries keep only an int comment_id, username and intro, with no nested replies.
         */
        public static class CommentListBean {
            public int comment_id;
            public String username;
            public String intro;
        }
    }
}
