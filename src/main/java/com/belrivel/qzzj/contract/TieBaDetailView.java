/*
 * View contract close to MarketDetailView, with TieBaBean as its detail payload, but its collect
 * callback is named Collect rather than BaseCollect.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.bean.TieBaBean;

public interface TieBaDetailView extends BaseView {
    //公社详情
    void TieBaDetail(TieBaBean tieBaDetailBean);
    //点赞
    void BaseZan(BaseResult result);
    //关注
    void BaseGuanzhu(BaseResult result);
    //删除收藏返回
    void Collect(BaseResult result);

    void BaseTalk(BaseResult result);
}
