package com.belrivel.qzzj.bean;

/**
 * A tool entry of ToolsHomeBean and UpHomeBean: a web page or an Android app to open.
 */
public class WebToolBean extends WebLinkBean {

    private String title;
    private String android_app;
    private int url_type;

    public String getTitle() {
        return title;
    }

    public String getAndroid_app() {
        return android_app;
    }

    public int getUrl_type() {
        return url_type;
    }
}
