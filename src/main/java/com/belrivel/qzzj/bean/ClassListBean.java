/*
 * Response listing entries that each pair an integer id with a title.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class ClassListBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String title;
    }
}
