/*
 * Extends BaseView with two result callbacks, one receiving the teacher registration result and
 * one the student registration result.
 */
package com.belrivel.qzzj.view;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.SignUpStudentBean;
import com.belrivel.qzzj.bean.SignUpTeacherBean;

/**
 * Registration results.
 */
public interface SignUpView extends BaseView {
    void signUpTeacher(SignUpTeacherBean result);

    void signUpStudent(SignUpStudentBean result);
}
