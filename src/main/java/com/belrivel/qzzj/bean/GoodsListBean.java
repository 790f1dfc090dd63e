package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.GoodsList, ApiManifest.swzlList.
 */
public class GoodsListBean extends BaseResult {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String id;
        private String user_id;
        private String username;
        private String avatar;
        private String friend_uuid;
        private String content;
        private String create_time;
        private List<String> picarr;
        private int fabulous;
        private int reply;
        private int is_zd;
        private int if_collect;
        private int if_fabulous;
        private int if_follow;
        private List<CommentList> comment_list;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getFriend_uuid() {
            return friend_uuid;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getPicarr() {
            return picarr;
        }

        public int getFabulous() {
            return fabulous;
        }

        public void setFabulous(int fabulous) {
            this.fabulous = fabulous;
        }

        public int getReply() {
            return reply;
        }

        public int getIs_zd() {
            return is_zd;
        }

        public int getIf_collect() {
            return if_collect;
        }

        public void setIf_collect(int if_collect) {
            this.if_collect = if_collect;
        }

        public int getIf_fabulous() {
            return if_fabulous;
        }

        public void setIf_fabulous(int if_fabulous) {
            this.if_fabulous = if_fabulous;
        }

        public int getIf_follow() {
            return if_follow;
        }

        public void setIf_follow(int if_follow) {
            this.if_follow = if_follow;
        }

        public List<CommentList> getComment_list() {
            return comment_list;
        }

        public static class CommentList {

            private String username;
            private String intro;

            public String getUsername() {
                return username;
            }

            public String getIntro() {
                return intro;
            }
        }
    }
}
