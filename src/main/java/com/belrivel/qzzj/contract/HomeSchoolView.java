/*
 * Single-callback view contract that receives the SchoolListBean for the school home page.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.SchoolListBean;

public interface HomeSchoolView extends BaseView {
    //学校党建首页
    void  SchoolList(SchoolListBean schoolListBean);
}
