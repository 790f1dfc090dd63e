package com.belrivel.qzzj.bean;

/**
 * A picture that opens a web page: the banner rows of the home answers, and the base of the
 * other linked rows.
 */
public class WebLinkBean {

    private String picurl;
    private String web_url;

    public String getPicurl() {
        return picurl;
    }

    public String getWeb_url() {
        return web_url;
    }
}
