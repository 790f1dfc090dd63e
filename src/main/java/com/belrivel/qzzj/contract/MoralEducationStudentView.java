/*
 * View contract with three callbacks, each taking a distinct list bean: a student search result,
 * the grade-class list, and the students of a grade and class.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.GradesClassResponseListBean;
import com.belrivel.qzzj.bean.GradesClassStudentResponseListBean;
import com.belrivel.qzzj.bean.SearchStudentResponseListBean;

public interface MoralEducationStudentView extends BaseView {
    //寝室管理学生信息
    void getSearchStudent(SearchStudentResponseListBean data);

    //班级年级
    void getGradeClass(GradesClassResponseListBean data);

    //年级班级学生
    void getGradeClassStudent(GradesClassStudentResponseListBean data);

}
