/*
 * View contract whose callbacks all use the SWZL prefix: one GoodsListBean list, as in
 * HomeGoodView, and three plain BaseResult action results.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.bean.GoodsListBean;

public interface MineCollectView extends BaseView {
    //删除收藏返回
    void SWZLCollect(BaseResult result);
    //射危资料列表
    void SWZLList(GoodsListBean goodsListBean);
    //点赞
    void SWZLZan(BaseResult result);
    //关注
    void SWZLGuanzhu(BaseResult result);
}
