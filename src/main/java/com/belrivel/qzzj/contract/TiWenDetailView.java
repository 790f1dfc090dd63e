package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.bean.TiWenDetailBean;

/**
 * uploadPicsSuccess carries a size next to imgPaths, unlike the one-argument uploadPicsSuccess in
 * other views.
 */
public interface TiWenDetailView extends BaseView {


    /**
     * 获取  宿舍的提问-------------列表
     *
     * @param baseBean
     */
    void onGetTiWenDetail(TiWenDetailBean baseBean);

    /**
     * 上传图片
     *
     * @param imgPaths
     * @param size
     */
    void uploadPicsSuccess(String[] imgPaths, int size);


    /**
     * 提问
     *
     * @param baseBean
     */
    void uploadTIWenSuccess(BaseResult baseBean);

}
