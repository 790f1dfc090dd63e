/*
 * View contract receiving the home info bean and, through a separate callback, the result of a
 * sign check.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.CheckSignResult;
import com.belrivel.qzzj.bean.HomeInfoBean;

public interface HomeView extends BaseView {
    void HomeInfo(HomeInfoBean HomeInfoBean);

    void onCheckSign(CheckSignResult checkSignResult);
}
