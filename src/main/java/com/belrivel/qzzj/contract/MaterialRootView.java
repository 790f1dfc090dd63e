/*
 * Single-callback view contract that receives only the type list nested inside VideoListBean, not
 * the whole bean.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.VideoListBean;

import java.util.List;

public interface MaterialRootView extends BaseView {
    void setMaterialCatrogy(List<VideoListBean.Data.TypeList> typeList);
}
