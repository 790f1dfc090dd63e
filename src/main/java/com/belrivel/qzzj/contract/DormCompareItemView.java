/*
 * View contract for the dorm comparison-item screen: two callbacks receive the same
 * DormIntegralCategoryResultBean type, one receives uploaded image paths as a String array, and
 * addCompare carries no data at all, so it only signals completion.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.DormIntegralCategoryResultBean;

public interface DormCompareItemView extends BaseView {
    /**
     * 获取宿舍日化-------对比项item---------列表
     *
     * @param baseBean
     */
    void getIntegralCategoryList(DormIntegralCategoryResultBean baseBean);

    /**
     * 上传图片
     *
     * @param imgPaths
     */
    void uploadPicsSuccess(String[] imgPaths);


    /**
     * 添加
     */
    void addCompare();


    /**
     * 获取宿舍日化-------对比项item---------列表
     *
     * @param baseBean
     */
    void getIntegralListByClassId(DormIntegralCategoryResultBean baseBean);

}
