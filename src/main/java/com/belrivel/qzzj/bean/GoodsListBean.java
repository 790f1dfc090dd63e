/*
 * Holds a list of posts built on PostRowBean. Each post adds an id and a friend_uuid, and its
 * comment rows are the nested CommentList type, which carries only a username and an intro.
 */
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

    public static class Data extends PostRowBean<Data.CommentList> {

        private String id;
        private String friend_uuid;

        public String getId() {
            return id;
        }

        public String getFriend_uuid() {
            return friend_uuid;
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
