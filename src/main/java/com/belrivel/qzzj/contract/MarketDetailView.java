/*
 * View contract for a market item detail: one typed MarketDetailBean callback plus four callbacks
 * that take a plain BaseResult for the item's actions.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.bean.MarketDetailBean;

public interface MarketDetailView extends BaseView {
    //闲置市场详情
    void MarketDetail(MarketDetailBean marketDetailBean);
    //点赞
    void BaseZan(BaseResult result);
    //关注
    void BaseGuanzhu(BaseResult result);
    //删除收藏返回
    void BaseCollect(BaseResult result);

    void BaseTalk(BaseResult result);


}
