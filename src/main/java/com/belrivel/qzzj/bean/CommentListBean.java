/*
 * Holds three strings, name, info and toName, each with a getter and a setter; it extends no base
 * result class and is filled field by field.
 */
package com.belrivel.qzzj.bean;

public class CommentListBean {

    private String name;
    private String info;
    private String toName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }
}
