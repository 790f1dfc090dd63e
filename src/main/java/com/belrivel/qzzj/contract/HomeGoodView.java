/*
 * View contract combining one GoodsListBean list callback with three BaseResult callbacks, so the
 * action results carry no typed data.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.bean.GoodsListBean;

public interface HomeGoodView extends BaseView {
    //删除收藏返回
    void BaseCollect(BaseResult result);
    //全部校园
    void HomeGoodList(GoodsListBean goodsListBean);
    //点赞
    void BaseZan(BaseResult result);
    //关注
    void BaseGuanzhu(BaseResult result);
}
