package com.belrivel.qzzj.bean;

/**
 * A term to choose a ranking by (NoticeIntegralInfoBean, TeamWeekListBean).
 */
public class TermItemBean {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
