/*
 * Empty BaseResult subclass that gives the net package its own base result type.
 */
package com.belrivel.qzzj.net;

import cc.runa.rsupport.network.BaseResult;

public class BaseBean extends BaseResult {

}
