/*
 * Maps the teacher's class list reply; ListDataBean supplies the list container, and each row
 * holds an int id and a title.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

/**
 * Answer of ApiManifest.getTeacherClassList.
 */
public class TeacherClassListBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends ListDataBean<DataBean.ListBean> {

        public static class ListBean {

            private int id;
            private String title;

            public int getId() {
                return id;
            }

            /**
             * The setters let a row be edited after parsing, for example to fill a row built by
             * hand with new ListBean().
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
