/*
 * Maps the video collection reply as a bare list of rows, each with ids, title, picture, time,
 * type and a collect flag.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.videoCollect.
 */
public class VideoCollectBean extends BaseResult {

    /**
     * The data value is the list itself, so getData() returns the rows with no wrapper object.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        /**
         * The row id is a String while video_id is an int; they are separate values, so do not
         * swap one for the other.
         */
        private String id;
        private int video_id;
        private String title;
        private String picurl;
        private String time;
        private String create_time;
        /**
         * Both ints default to 0 when absent; their values are set by the server.
         */
        private int type;
        private int if_collect;

        public String getId() {
            return id;
        }

        public int getVideo_id() {
            return video_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getTime() {
            return time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getType() {
            return type;
        }

        public int getIf_collect() {
            return if_collect;
        }

        /**
         * Lets the list update a row's collect flag in place, such as after a collect or uncollect
         * call, without reloading the reply.
         */
        public void setIf_collect(int if_collect) {
            this.if_collect = if_collect;
        }
    }
}
