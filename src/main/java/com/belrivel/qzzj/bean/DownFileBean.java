package com.belrivel.qzzj.bean;

/**
 * A downloadable material row of DownLoadHomeBean and DownCollectBean.
 */
public class DownFileBean extends WebArticleBean {

    private String id;
    private String intro;
    private String lc_file;

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getLc_file() {
        return lc_file;
    }
}
