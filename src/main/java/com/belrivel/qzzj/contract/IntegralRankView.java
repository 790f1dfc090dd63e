/*
 * View contract holding only the two ranking callbacks, WJPHList and MinePH, with the same
 * signatures HomeMessageView declares.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.MinePHBean;
import com.belrivel.qzzj.bean.WJPHListBean;

public interface IntegralRankView extends BaseView {
    //反恐大学积分排行榜
    void WJPHList(WJPHListBean wjphListBean);
    //我的积分排行榜顶部数据
    void MinePH(MinePHBean minePHBean);
}
