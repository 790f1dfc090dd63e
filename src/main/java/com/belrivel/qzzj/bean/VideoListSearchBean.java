/*
 * Maps a video search reply as a bare list of VideoRowBean rows, each adding a create time.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.VideoListSearch.
 */
public class VideoListSearchBean extends BaseResult {

    /**
     * The data value is the list itself; it stays null when the reply has no data key.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data extends VideoRowBean {

        private String create_time;

        public String getCreate_time() {
            return create_time;
        }
    }
}
