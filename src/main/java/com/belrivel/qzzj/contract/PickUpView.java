/*
 * Single-callback view contract receiving a PickUpBean for the pick-up home page.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.PickUpBean;

public interface PickUpView extends BaseView {
    //无人取件首页
    void PickUpHome(PickUpBean pickUpBean);
}
