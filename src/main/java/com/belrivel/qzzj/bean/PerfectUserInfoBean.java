/*
 * Response whose data holds only the int if_perfect, the same field the login responses carry.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

/**
 * @Simple:完善用户信息
 */
public class PerfectUserInfoBean extends BaseResult {

    public DataBean data;

    public static class DataBean {

        public int if_perfect;
    }
}
