/*
 * Holds a single post, not a list. PostRowBean supplies the shared post fields and the comment
 * list, typed to CommentList, and this class adds friend_uuid, school_name and price. price is a
 * string, so any arithmetic on it needs parsing first.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

/**
 * Answer of ApiManifest.MarketDetail.
 */
public class MarketDetailBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends PostRowBean<Data.CommentList> {

        private String friend_uuid;
        private String school_name;
        private String price;

        public String getFriend_uuid() {
            return friend_uuid;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getPrice() {
            return price;
        }

        public static class CommentList extends CommentRowBean {
        }
    }
}
