/*
 * Single-callback view contract that receives the StudyHomeBean for the study home page.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.StudyHomeBean;

public interface HomeStudyView extends BaseView {
    //学习强警首页
    void HomeStudy(StudyHomeBean studyHomeBean);
}
