/*
 * Extends BaseResult with a data list in which each DataBean pairs a now_month string with a
 * second_list of entries, each holding a create_time and ints type and price.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class TransactionRecordBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {
        public String now_month;

        public List<SecondListBean> second_list;

        public static class SecondListBean {
            public String create_time;
            public int type;
            public int price;
        }
    }
}
