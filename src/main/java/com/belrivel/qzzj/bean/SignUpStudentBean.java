/*
 * Extends BaseResult with a data record carrying two ints, user_id and if_perfect, each 0 when
 * absent.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

public class SignUpStudentBean extends BaseResult {

    public DataBean data;

    public static class DataBean {
        public int user_id;
        public int if_perfect;
    }
}
