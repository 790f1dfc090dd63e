/*
 * View contract for a login screen, receiving either a teacher or a student login result bean.
 */
package com.belrivel.qzzj.view;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.LoginStudentBean;
import com.belrivel.qzzj.bean.LoginTeacherBean;

public interface LoginView extends BaseView {

    void loginTeacher(LoginTeacherBean entity);

    void loginStudent(LoginStudentBean entity);

}
