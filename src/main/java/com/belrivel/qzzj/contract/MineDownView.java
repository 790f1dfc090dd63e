/*
 * View contract receiving the download collection list as a DownCollectBean and the removal
 * outcome as a BaseResult.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.bean.DownCollectBean;

public interface MineDownView extends BaseView {
    //资料收藏列表
    void downList(DownCollectBean downCollectBean);
    //删除收藏返回
    void Collect(BaseResult result);
}
