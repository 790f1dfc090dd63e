/*
 * Maps the subject list reply, whose list container comes from ListDataBean and whose rows extend
 * SubjectItemBean with a short name.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

/**
 * Answer of ApiManifest.getSubjectList.
 */
public class SubjectBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends ListDataBean<DataBean.ListBean> {

        public static class ListBean extends SubjectItemBean {

            private String short_name;

            public String getShort_name() {
                return short_name;
            }

            /**
             * The only field of this row type with a setter beside those in SubjectItemBean, so
             * the short name can be changed after parsing.
             */
            public void setShort_name(String short_name) {
                this.short_name = short_name;
            }
        }
    }
}
