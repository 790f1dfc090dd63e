/*
 * Response listing posts with author, school, content, picture list, counts for reply and
 * fabulous, if_fabulous and if_collect flags, and nested comments.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class MyLostBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String user_id;
        public String username;
        public String avatar;
        public String create_time;
        public int if_fabulous;
        public int if_collect;
        public int reply;
        public int fabulous;
        public String school_name;
        public String content;
        /**
         * List of strings here, while FleaBean holds picarr as one String.
         */
        public List<String> picarr;
        public List<CommentListBean> comment_list;

        public static class CommentListBean {

            /**
             * Int here, but String in FleaBean's comments.
             */
            public int comment_id;
            public String intro;
            public String username;
        }
    }
}
