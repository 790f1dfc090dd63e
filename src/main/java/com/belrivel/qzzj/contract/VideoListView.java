/*
 * View contract for the video home and its search results; Collect here takes
 * com.belrivel.qzzj.net.BaseBean rather than the BaseResult every other Collect callback in these
 * contracts takes.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.VideoListBean;
import com.belrivel.qzzj.bean.VideoListSearchBean;
import com.belrivel.qzzj.net.BaseBean;

public interface VideoListView extends BaseView {
    //视频首页
    void VideoListHome(VideoListBean videoListBean);
    //首页搜索
    void VideoListSearch(VideoListSearchBean videoListSearchBean);
    //删除收藏返回
    void Collect(BaseBean result);
}
