/*
 * Response listing posts, each with author, content, price, pictures, int if_fabulous and
 * if_collect flags and a nested list of comments.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class FleaBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String content;
        public String avatar;
        public String username;
        public String create_time;
        public String price;
        /**
         * A single String here, while MyLostBean holds picarr as a list of strings.
         */
        public String picarr;
        public int if_fabulous;
        public int if_collect;
        public List<CommentListBean> comment_list;

        public static class CommentListBean {

            public String username;
            /**
             * String here, but int in MyLostBean's comments.
             */
            public String comment_id;
            public String intro;
        }
    }
}
