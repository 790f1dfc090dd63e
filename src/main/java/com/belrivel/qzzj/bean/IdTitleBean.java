package com.belrivel.qzzj.bean;

/**
 * An id with a title: the category tabs of VideoListBean and PickUpBean, and the base of a video row.
 */
public class IdTitleBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
