/*
 * View contract receiving the collected market list as a FleaBean, the same bean MarketHomeView's
 * list callback takes.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.bean.FleaBean;

public interface MineCollectMarketView extends BaseView {
    //市场列表接口
    void MarketHomeList(FleaBean fleaBean);
    //删除收藏返回
    void Collect(BaseResult result);

}
