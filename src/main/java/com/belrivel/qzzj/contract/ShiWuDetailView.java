/*
 * View contract shaped like MarketDetailView: one typed detail callback, here taking ShiWuBean,
 * plus the same four BaseResult action callbacks.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.bean.ShiWuBean;

public interface ShiWuDetailView extends BaseView {
    //事务详情
    void ShiWuDetail(ShiWuBean shiWuBean);
    //点赞
    void BaseZan(BaseResult result);
    //关注
    void BaseGuanzhu(BaseResult result);
    //删除收藏返回
    void BaseCollect(BaseResult result);

    void BaseTalk(BaseResult result);

}
