/*
 * Single-callback view contract receiving a HomeTelBean for its home page.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.HomeTelBean;

public interface HomeTelView extends BaseView {
    //警情走访首页
    void HomeTel(HomeTelBean HomeTelBean);
}
