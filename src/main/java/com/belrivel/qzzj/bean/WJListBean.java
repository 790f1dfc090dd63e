/*
 * Holds the WJList answer: Data wraps one list of NoticeList rows, each with a user's name,
 * avatar, class, text, result, score and time, all as strings. Nothing here parses or checks these
 * values, so score stays text and a missing key leaves its field null.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.WJList.
 */
public class WJListBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Null, not empty, when the answer has no list.
         */
        private List<NoticeList> notice_list;

        public List<NoticeList> getNotice_list() {
            return notice_list;
        }

        public static class NoticeList {

            private String username;
            private String avatar;
            private String class_name;
            private String intro;
            private String result;
            /**
             * Kept as text, so a caller that sorts or sums scores has to parse it first.
             */
            private String score;
            private String create_time;

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getIntro() {
                return intro;
            }

            public String getResult() {
                return result;
            }

            public String getScore() {
                return score;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
