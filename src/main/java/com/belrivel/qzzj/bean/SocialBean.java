/*
 * Extends BaseResult with a data record of three int counters: system_number, interact_number and
 * auth_number.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

public class SocialBean extends BaseResult {

    public DataBean data;

    public static class DataBean {
        public int system_number;
        public int interact_number;
        public int auth_number;
    }
}
