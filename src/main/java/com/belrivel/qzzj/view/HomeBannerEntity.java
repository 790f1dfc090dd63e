/*
 * Serializable data holder for one home banner: an id, an image URL, a link URL, two int type
 * codes and a string type, each written and read through plain accessors with no checks or
 * conversion.
 */
package com.belrivel.qzzj.view;

import java.io.Serializable;

public class HomeBannerEntity implements Serializable {

    private String id;
    private String picurl;
    private String linkurl;
    
    private int inout_type;
    
    private int url_type;
    
    private String type;

    public int getInout_type() {
        return inout_type;
    }

    public void setInout_type(int inout_type) {
        this.inout_type = inout_type;
    }

    public int getUrl_type() {
        return url_type;
    }

    public void setUrl_type(int url_type) {
        this.url_type = url_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the value stored by setPicurl; this getter and getLinkUrl use different names from
     * their setters, so the pairs must be matched by field rather than by name.
     */
    public String getBannerUrl() {
        return picurl;
    }

    public String getLinkUrl() {
        return linkurl;
    }
}
