/*
 * Holds one header entry as plain data: a title, a picture URL, two Android strings, a web URL and
 * two integer type codes. Every field is public and also has a getter and setter, so callers may
 * read or write it either way. Nothing here checks or links the fields.
 */
package com.belrivel.qzzj.present;

public class HeaderViewBean {
    public String title;
    public String picurl;
    public String android_url;
    public String android_app;
    public String web_url;
    /**
     * Both int fields read 0 when never set, while the String fields stay null.
     */
    public int inout_type;
    public int url_type;

    public int getUrl_type() {
        return url_type;
    }

    public void setUrl_type(int url_type) {
        this.url_type = url_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getAndroid_url() {
        return android_url;
    }

    public void setAndroid_url(String android_url) {
        this.android_url = android_url;
    }

    public String getAndroid_app() {
        return android_app;
    }

    public void setAndroid_app(String android_app) {
        this.android_app = android_app;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public int getInout_type() {
        return inout_type;
    }

    public void setInout_type(int inout_type) {
        this.inout_type = inout_type;
    }
}
