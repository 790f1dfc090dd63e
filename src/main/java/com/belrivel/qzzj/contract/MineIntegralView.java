/*
 * Single-callback view contract that receives the user's score info as a MineScoreBean.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.MineScoreBean;

public interface MineIntegralView extends BaseView {
    //获取积分信息
    void MineScore(MineScoreBean mineScoreBean);
}
