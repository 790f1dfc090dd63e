/*
 * Single-callback view contract that receives the dorm question list as a TiWenDetailListBean.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.TiWenDetailListBean;

public interface TiWenDetailListView extends BaseView {
    /**
     * 获取 学生宿舍的提问-------------列表
     *
     * @param baseBean
     */
    void onGetTiWenDetailList(TiWenDetailListBean baseBean);


}
