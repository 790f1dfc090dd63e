/*
 * Extends BaseResult with a data field whose DataBean declares no fields.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

public class SignUpTeacherBean extends BaseResult {

    public DataBean data;

    public static class DataBean {
    }
}
