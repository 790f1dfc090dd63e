/*
 * View contract for a video page that receives the detail bean and the comment list separately;
 * onWatchVideo takes no data, and Collect, BaseTalk and BaseZan each take a plain BaseResult.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.bean.VideoDetailBean;
import com.belrivel.qzzj.bean.VideoTalkListBean;

public interface VideoDetailView extends BaseView {

    //视频详情
    void VideoDetail(VideoDetailBean detailBean);
    //评论列表
    void VideoTalkList(VideoTalkListBean videoTalkListBean);
    //修改观看量
    void onWatchVideo();
    //删除收藏返回
    void Collect(BaseResult result);
    //评论
    void BaseTalk(BaseResult result);
    //评论点赞
    void BaseZan(BaseResult result);
}
