/*
 * Holds the WJTitle answer: a list of NoticeClass id and title pairs, and one NoticeInfo with a
 * picture and a web page URL. Each getter returns its field as stored, which is null when the
 * answer leaves that key out.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.WJTitle.
 */
public class WJTitleBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<NoticeClass> notice_class;
        private NoticeInfo notice_info;

        public List<NoticeClass> getNotice_class() {
            return notice_class;
        }

        public NoticeInfo getNotice_info() {
            return notice_info;
        }

        public static class NoticeClass {

            /**
             * The id is a string, so callers compare it with equals, not ==.
             */
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class NoticeInfo {

            private String picurl;
            private String web_url;

            public String getPicurl() {
                return picurl;
            }

            public String getWeb_url() {
                return web_url;
            }
        }
    }
}
