/*
 * Extends BaseResult with a single data record whose counts, flags and author fields are all
 * strings, plus a picarr list and a two-level comment tree. Each comment_list entry carries its
 * own second_list, and only those second-level entries have return_username.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class PostBarDetailsBean extends BaseResult {

    public DataBean data;

    public static class DataBean {
        public String id;
        public String user_id;
        /**
         * fabulous, reply and the if_ flags are strings here, while PostbarListBean declares
         * fields of the same names as ints, so callers must parse these before doing arithmetic.
         */
        public String fabulous;
        public String reply;
        public String content;
        public String create_time;
        public String lc_file;
        public String if_follow;
        public String if_fabulous;
        public String avatar;
        public String username;
        public String school_name;
        public String is_zd;

        public List<String> picarr;
        public List<CommentListBean> comment_list;

        public static class CommentListBean {
            public String avatar;
            public String username;
            public String school_name;
            public String comment_id;
            public String create_time;
            /**
             * child_number is a separate string count, and nothing in this type keeps it equal to
             * the size of second_list.
             */
            public String child_number;
            public String if_fabulous;
            public String intro;

            /**
             * Null when absent, so code walking the tree must check it before iterating.
             */
            public List<SecondListBean> second_list;

            public static class SecondListBean {
                public String avatar;
                public String username;
                public String school_name;
                public String comment_id;
                public String create_time;
                public String if_fabulous;
                public String intro;
                public String return_username;
            }
        }
    }
}
