/*
 * Maps the teacher's subject list; rows add nothing to SubjectItemBean's id and name.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

/**
 * Answer of ApiManifest.getTeacherSubList.
 */
public class TeacherSubjectListBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends ListDataBean<DataBean.ListBean> {

        /**
         * An empty subclass that gives ListDataBean its row type, so the list reads as
         * SubjectItemBean rows.
         */
        public static class ListBean extends SubjectItemBean {
        }
    }
}
