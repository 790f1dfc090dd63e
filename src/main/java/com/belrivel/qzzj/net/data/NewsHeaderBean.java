package com.belrivel.qzzj.net.data;

/**
 * One header row: an icon address, a title and a count, all text.
 */
public class NewsHeaderBean {

    private String header;
    private String title;
    private String num;

    public String getHeader() {
        return header;
    }

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }
}
