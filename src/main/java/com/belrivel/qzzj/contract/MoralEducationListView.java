/*
 * View contract sharing getStudentMoralEducationData with MoralEducationListFragmentnView but
 * adding a module permission result, the same bean type DormDetailView receives, instead of the
 * undo callback.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.CheckModulePermissionBeanResult;
import com.belrivel.qzzj.bean.StudentMoralEducationListResponseBean;

public interface MoralEducationListView extends BaseView {
    //获取学生扣分明细列表
    void getStudentMoralEducationData(StudentMoralEducationListResponseBean data);

    void onCheckModulePermission(CheckModulePermissionBeanResult data);
}
