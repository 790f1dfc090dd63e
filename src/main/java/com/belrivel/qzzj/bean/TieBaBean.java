/*
 * Maps a forum post detail reply on the PostRowBean layout and adds a school name.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

/**
 * Answer of ApiManifest.TieBaDetail.
 */
public class TieBaBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends PostRowBean<Data.CommentList> {

        private String school_name;

        public String getSchool_name() {
            return school_name;
        }

        /**
         * An empty subclass that gives PostRowBean its comment row type for this reply.
         */
        public static class CommentList extends CommentRowBean {
        }
    }
}
