package com.belrivel.qzzj.bean;

/**
 * A titled, dated row that opens a web page (learn, news, photo and download rows).
 */
public class WebArticleBean extends WebLinkBean {

    private String title;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }
}
