/*
 * Response wrapper whose data payload is left untyped as Object.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

/**
 * @Simple:头像
 */
public class AvatarBean  extends BaseResult {

    public Object data;
}
