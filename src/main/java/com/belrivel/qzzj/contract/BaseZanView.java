/*
 * View contract whose four callbacks each take a plain BaseResult, so implementers get no typed
 * payload from any of them.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseResult;

public interface BaseZanView extends BaseView {
    //点赞
    void BaseZan(BaseResult result);
    //收藏
    void Collect(BaseResult result);

    void BaseTalk(BaseResult result);
    //关注
    void BaseGuanzhu(BaseResult result);
}
