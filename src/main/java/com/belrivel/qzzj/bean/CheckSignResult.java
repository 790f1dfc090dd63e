/*
 * Response whose data is a plain list of strings.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class CheckSignResult extends BaseResult {

    public List<String> data;

}
