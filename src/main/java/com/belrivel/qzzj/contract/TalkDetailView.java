/*
 * View contract that receives the VideoTalkListBean list plus the BaseZan and BaseTalk outcomes as
 * plain BaseResult values.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.bean.VideoTalkListBean;

public interface TalkDetailView extends BaseView {
    //评论列表
    void VideoTalkList(VideoTalkListBean videoTalkListBean);
    //评论点赞
    void BaseZan(BaseResult result);

    void BaseTalk(BaseResult result);

}
