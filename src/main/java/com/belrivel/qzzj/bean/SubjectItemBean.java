package com.belrivel.qzzj.bean;

/**
 * A subject row of SubjectBean and TeacherSubjectListBean.
 */
public class SubjectItemBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
