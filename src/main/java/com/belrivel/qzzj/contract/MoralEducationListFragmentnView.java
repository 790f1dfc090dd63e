/*
 * View contract for a student's deduction list that also receives, as a plain BaseResult, the
 * outcome of undoing a score setting.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.bean.StudentMoralEducationListResponseBean;

public interface MoralEducationListFragmentnView extends BaseView {
    //获取学生扣分明细列表
    void getStudentMoralEducationData(StudentMoralEducationListResponseBean data);

    void onUndoScoreSetting(BaseResult data);


}
