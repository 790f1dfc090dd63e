/*
 * Maps a subject's average score history as a list of rows, each holding an average score string
 * and an exam time.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.getStudentAvgList.
 */
public class SubjectAvgListBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String avg_score;
            /**
             * Boxed, so a row without exam_time yields null; guard it before unboxing it or using
             * it in date math.
             */
            private Integer exam_time;

            public String getAvg_score() {
                return avg_score;
            }

            public Integer getExam_time() {
                return exam_time;
            }
        }
    }
}
