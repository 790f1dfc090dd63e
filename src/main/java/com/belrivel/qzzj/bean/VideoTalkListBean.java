/*
 * Holds one talk answer: a single Data with the author's name, avatar, school, text, time and like
 * flag, plus a list of SecondList replies. Each reply adds its own id, avatar, time and like flag
 * to the reply fields it inherits from CommentRowBean.SecondList. Only the reply like flag has a
 * setter, so it is the one value callers can change after the answer is filled.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.TiebaTalkList, ApiManifest.MarketTalkList, ApiManifest.VideoTalkList, ApiManifest.ShiWuList.
 */
public class VideoTalkListBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String username;
        private String avatar;
        private String school_name;
        private String intro;
        private String create_time;
        /**
         * Like flag of the talk; it is an int, so it reads 0 when the answer leaves it out.
         */
        private int if_fabulous;
        /**
         * Null when the answer has no reply list, so callers must check before iterating.
         */
        private List<SecondList> second_list;

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getIntro() {
            return intro;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIf_fabulous() {
            return if_fabulous;
        }

        public List<SecondList> getSecond_list() {
            return second_list;
        }

        /** A reply row: the shared reply fields, with its own id, avatar, time and like state. */
        public static class SecondList extends CommentRowBean.SecondList {

            private String comment_id;
            private String avatar;
            private String create_time;
            private int if_fabulous;

            public String getComment_id() {
                return comment_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getIf_fabulous() {
                return if_fabulous;
            }

            /**
             * Lets a caller change one reply's like flag in place; the other reply fields stay as
             * they were read.
             */
            public void setIf_fabulous(int if_fabulous) {
                this.if_fabulous = if_fabulous;
            }
        }
    }
}
