/*
 * Response holding a list of records, each with a price, an account, a create time and integer
 * type and status codes.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class CashRecordBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {

        /**
         * Boxed Double, so a missing price reads as null.
         */
        public Double price;
        public String account;
        public int type;
        public String create_time;
        public int status;
    }
}
