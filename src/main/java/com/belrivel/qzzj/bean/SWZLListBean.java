/*
 * Extends BaseResult without adding any fields, so it carries only what BaseResult declares.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

public class SWZLListBean extends BaseResult {
}
