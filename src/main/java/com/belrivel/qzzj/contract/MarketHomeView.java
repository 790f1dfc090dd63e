/*
 * View contract receiving the market list as a FleaBean and the like action's outcome as a plain
 * BaseResult.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.bean.FleaBean;

public interface MarketHomeView extends BaseView {
    //闲置市场全部商品接口
    void MarketHomeList(FleaBean fleaBean);
    //点赞
    void BaseZan(BaseResult result);
}
