/*
 * Single-callback view contract that receives the grade and class list as a
 * GradesResponseListBean.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.GradesResponseListBean;

public interface MoralEducationManagerView extends BaseView {
    //设置班级年级
    void setGradeClass(GradesResponseListBean data);
}
