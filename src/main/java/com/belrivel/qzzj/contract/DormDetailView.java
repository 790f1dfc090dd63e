/*
 * View contract for dorm detail that receives the dorm detail bean, the integral comparison list,
 * a module permission check result and a week list, each through its own callback.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.CheckModulePermissionBeanResult;
import com.belrivel.qzzj.bean.DormDetailResultBean;
import com.belrivel.qzzj.bean.DormIntegralDetailResultBean;
import com.belrivel.qzzj.bean.TeamWeekListBean;

public interface DormDetailView extends BaseView {

    /**
     * 获取宿舍详情
     *
     * @param baseBean
     */
    void getDormDetail(DormDetailResultBean baseBean);


    /**
     * 获取宿舍日化------对比项目------列表
     *
     * @param baseBean
     */
    void getDormIntegralDetailList(DormIntegralDetailResultBean baseBean);


    /**
     * Hands back only the int id of the deleted entry, not a refreshed list bean.
     */
    void deleteIntegralSuccess(int id);


    void onCheckModulePermission(CheckModulePermissionBeanResult data);


    void setWeekResult(TeamWeekListBean data);
}
