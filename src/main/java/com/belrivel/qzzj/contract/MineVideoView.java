/*
 * View contract receiving the collected video list as a VideoCollectBean and the collect action
 * outcome as a BaseResult.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.bean.VideoCollectBean;

public interface MineVideoView extends BaseView {
    //视频列表
    void VideoList(VideoCollectBean videoCollectBean);
    //删除收藏返回
    void Collect(BaseResult result);
}
