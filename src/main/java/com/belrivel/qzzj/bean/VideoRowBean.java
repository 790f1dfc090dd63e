package com.belrivel.qzzj.bean;

/**
 * A video row of the study answers (StudyHomeBean, VideoListBean, VideoListSearchBean).
 */
public class VideoRowBean extends IdTitleBean {

    private String picurl;
    private String time;

    public String getPicurl() {
        return picurl;
    }

    public String getTime() {
        return time;
    }
}
