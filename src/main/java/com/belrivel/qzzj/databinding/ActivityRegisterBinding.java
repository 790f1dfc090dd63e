/*
 * Binds the activity_register layout to typed final fields. inflate builds the tree from that
 * layout and passes its root to bind, which looks up forty-five views by id. They include separate
 * teacher and student field groups, password eye icons, several text labels and the toolbar
 * include. Every one is required, so the layout must contain both groups at once. bind stops at
 * the first absent id and throws with its resource name; otherwise it casts the root to
 * RelativeLayout and hands everything to the private constructor.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the object given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  /**
   * The student group has its own password pair, separate from the teacher group's etPwd and
   * etPwdAgain; bind requires both pairs, so dropping either group from the layout makes bind
   * throw.
   */
  @NonNull
  public final EditText etPwdAgainStudent;

  @NonNull
  public final EditText etPwdStudent;

  @NonNull
  public final EditText etSchoolName;

  @NonNull
  public final EditText etStudentName;

  @NonNull
  public final EditText etStudentNumber;

  @NonNull
  public final EditText etStudentPhoneNumber;

  @NonNull
  public final EditText etTeacherCode;

  @NonNull
  public final EditText etTeacherName;

  @NonNull
  public final EditText etTeacherNumber;

  @NonNull
  public final EditText etTeacherSchoolName;

  @NonNull
  public final ImageView ivPwdEye1;

  @NonNull
  public final ImageView ivPwdEye1St;

  @NonNull
  public final ImageView ivPwdEye2;

  @NonNull
  public final ImageView ivPwdEye2St;

  @NonNull
  public final ImageView ivYx;

  @NonNull
  public final TextView left;

  @NonNull
  public final LinearLayout llStudent;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final LinearLayout llYx;

  /**
   * Typed LinearLayout here, while the rlAll field in ActivityRegister2Binding is a
   * RelativeLayout; code that reads rlAll must use the type of the binding it holds, since each
   * matches its own layout.
   */
  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView thCode;

  @NonNull
  public final TextView thNum;

  @NonNull
  public final TextView thPhone;

  @NonNull
  public final TextView thPwd;

  @NonNull
  public final TextView thPwd2;

  @NonNull
  public final TextView thPwd2Student;

  @NonNull
  public final TextView thPwdStudent;

  @NonNull
  public final TextView thSchool;

  @NonNull
  public final TextView thVerify;

  /**
   * A nested binding built from the toolbar element after its null check, not the element itself.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvYs;

  /**
   * Private and reached only from bind; it takes forty-five references in declared order. Many
   * parameters share a type, so swapping two TextView or EditText arguments would still compile
   * and would silently bind the wrong views.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPwd, @NonNull EditText etPwdAgain,
      @NonNull EditText etPwdAgainStudent, @NonNull EditText etPwdStudent,
      @NonNull EditText etSchoolName, @NonNull EditText etStudentName,
      @NonNull EditText etStudentNumber, @NonNull EditText etStudentPhoneNumber,
      @NonNull EditText etTeacherCode, @NonNull EditText etTeacherName,
      @NonNull EditText etTeacherNumber, @NonNull EditText etTeacherSchoolName,
      @NonNull ImageView ivPwdEye1, @NonNull ImageView ivPwdEye1St, @NonNull ImageView ivPwdEye2,
      @NonNull ImageView ivPwdEye2St, @NonNull ImageView ivYx, @NonNull TextView left,
      @NonNull LinearLayout llStudent, @NonNull LinearLayout llTeacher, @NonNull LinearLayout llYx,
      @NonNull LinearLayout rlAll, @NonNull RelativeLayout rlLogin, @NonNull TextView thCode,
      @NonNull TextView thNum, @NonNull TextView thPhone, @NonNull TextView thPwd,
      @NonNull TextView thPwd2, @NonNull TextView thPwd2Student, @NonNull TextView thPwdStudent,
      @NonNull TextView thSchool, @NonNull TextView thVerify, @NonNull BaseTitleBinding toolbar,
      @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvNum, @NonNull TextView tvPhone, @NonNull TextView tvSchool,
      @NonNull TextView tvTeacherName, @NonNull TextView tvVerify, @NonNull TextView tvYh,
      @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.etPwdAgainStudent = etPwdAgainStudent;
    this.etPwdStudent = etPwdStudent;
    this.etSchoolName = etSchoolName;
    this.etStudentName = etStudentName;
    this.etStudentNumber = etStudentNumber;
    this.etStudentPhoneNumber = etStudentPhoneNumber;
    this.etTeacherCode = etTeacherCode;
    this.etTeacherName = etTeacherName;
    this.etTeacherNumber = etTeacherNumber;
    this.etTeacherSchoolName = etTeacherSchoolName;
    this.ivPwdEye1 = ivPwdEye1;
    this.ivPwdEye1St = ivPwdEye1St;
    this.ivPwdEye2 = ivPwdEye2;
    this.ivPwdEye2St = ivPwdEye2St;
    this.ivYx = ivYx;
    this.left = left;
    this.llStudent = llStudent;
    this.llTeacher = llTeacher;
    this.llYx = llYx;
    this.rlAll = rlAll;
    this.rlLogin = rlLogin;
    this.thCode = thCode;
    this.thNum = thNum;
    this.thPhone = thPhone;
    this.thPwd = thPwd;
    this.thPwd2 = thPwd2;
    this.thPwd2Student = thPwd2Student;
    this.thPwdStudent = thPwdStudent;
    this.thSchool = thSchool;
    this.thVerify = thVerify;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvSchool = tvSchool;
    this.tvTeacherName = tvTeacherName;
    this.tvVerify = tvVerify;
    this.tvYh = tvYh;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the addView below needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookup order sets which id is reported: with et_phoneNumber and tv_ys both absent, the
    // block leaves at et_phoneNumber, and tv_ys is never checked.
    missingId: {
      id = R.id.et_code;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // repeated id binds whichever occurrence is found first.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phoneNumber;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwdAgain;
      EditText etPwdAgain = rootView.findViewById(id);
      if (etPwdAgain == null) {
        break missingId;
      }

      // The student password ids come right after the teacher-side pair, so a layout that holds
      // only the teacher group passes et_pwd and et_pwdAgain and then fails here, with
      // et_pwdAgain_student named in the exception.
      id = R.id.et_pwdAgain_student;
      EditText etPwdAgainStudent = rootView.findViewById(id);
      if (etPwdAgainStudent == null) {
        break missingId;
      }

      id = R.id.et_pwd_student;
      EditText etPwdStudent = rootView.findViewById(id);
      if (etPwdStudent == null) {
        break missingId;
      }

      id = R.id.et_schoolName;
      EditText etSchoolName = rootView.findViewById(id);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.et_studentName;
      EditText etStudentName = rootView.findViewById(id);
      if (etStudentName == null) {
        break missingId;
      }

      id = R.id.et_studentNumber;
      EditText etStudentNumber = rootView.findViewById(id);
      if (etStudentNumber == null) {
        break missingId;
      }

      id = R.id.et_studentPhoneNumber;
      EditText etStudentPhoneNumber = rootView.findViewById(id);
      if (etStudentPhoneNumber == null) {
        break missingId;
      }

      // Teacher-group fields, checked after every student-group edit text; a layout without the
      // teacher group fails at et_teacherCode.
      id = R.id.et_teacherCode;
      EditText etTeacherCode = rootView.findViewById(id);
      if (etTeacherCode == null) {
        break missingId;
      }

      id = R.id.et_teacherName;
      EditText etTeacherName = rootView.findViewById(id);
      if (etTeacherName == null) {
        break missingId;
      }

      id = R.id.et_teacherNumber;
      EditText etTeacherNumber = rootView.findViewById(id);
      if (etTeacherNumber == null) {
        break missingId;
      }

      id = R.id.et_teacherSchoolName;
      EditText etTeacherSchoolName = rootView.findViewById(id);
      if (etTeacherSchoolName == null) {
        break missingId;
      }

      id = R.id.iv_pwd_eye1;
      ImageView ivPwdEye1 = rootView.findViewById(id);
      if (ivPwdEye1 == null) {
        break missingId;
      }

      id = R.id.iv_pwd_eye1_st;
      ImageView ivPwdEye1St = rootView.findViewById(id);
      if (ivPwdEye1St == null) {
        break missingId;
      }

      id = R.id.iv_pwd_eye2;
      ImageView ivPwdEye2 = rootView.findViewById(id);
      if (ivPwdEye2 == null) {
        break missingId;
      }

      id = R.id.iv_pwd_eye2_st;
      ImageView ivPwdEye2St = rootView.findViewById(id);
      if (ivPwdEye2St == null) {
        break missingId;
      }

      id = R.id.iv_yx;
      ImageView ivYx = rootView.findViewById(id);
      if (ivYx == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_student;
      LinearLayout llStudent = rootView.findViewById(id);
      if (llStudent == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.ll_yx;
      LinearLayout llYx = rootView.findViewById(id);
      if (llYx == null) {
        break missingId;
      }

      id = R.id.rl_all;
      // The result is cast to LinearLayout on assignment, so the rl_all element in
      // activity_register must be a LinearLayout or a subclass, or this line throws
      // ClassCastException.
      LinearLayout rlAll = rootView.findViewById(id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.th_code;
      TextView thCode = rootView.findViewById(id);
      if (thCode == null) {
        break missingId;
      }

      id = R.id.th_num;
      TextView thNum = rootView.findViewById(id);
      if (thNum == null) {
        break missingId;
      }

      id = R.id.th_phone;
      TextView thPhone = rootView.findViewById(id);
      if (thPhone == null) {
        break missingId;
      }

      id = R.id.th_pwd;
      TextView thPwd = rootView.findViewById(id);
      if (thPwd == null) {
        break missingId;
      }

      id = R.id.th_pwd2;
      TextView thPwd2 = rootView.findViewById(id);
      if (thPwd2 == null) {
        break missingId;
      }

      id = R.id.th_pwd2_student;
      TextView thPwd2Student = rootView.findViewById(id);
      if (thPwd2Student == null) {
        break missingId;
      }

      id = R.id.th_pwd_student;
      TextView thPwdStudent = rootView.findViewById(id);
      if (thPwdStudent == null) {
        break missingId;
      }

      id = R.id.th_school;
      TextView thSchool = rootView.findViewById(id);
      if (thSchool == null) {
        break missingId;
      }

      id = R.id.th_verify;
      TextView thVerify = rootView.findViewById(id);
      if (thVerify == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and tested for null first, so an absent include is reported
      // under the toolbar id instead of failing inside BaseTitleBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_teacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_yh;
      TextView tvYh = rootView.findViewById(id);
      if (tvYh == null) {
        break missingId;
      }

      // The last lookup: passing this test means all forty-five views were found, and the
      // constructor call below is reached.
      id = R.id.tv_ys;
      TextView tvYs = rootView.findViewById(id);
      if (tvYs == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; argument order follows
      // the constructor's parameter order one for one.
      return new ActivityRegisterBinding((RelativeLayout) rootView, etCode, etPhoneNumber, etPwd,
          etPwdAgain, etPwdAgainStudent, etPwdStudent, etSchoolName, etStudentName,
          etStudentNumber, etStudentPhoneNumber, etTeacherCode, etTeacherName, etTeacherNumber,
          etTeacherSchoolName, ivPwdEye1, ivPwdEye1St, ivPwdEye2, ivPwdEye2St, ivYx, left,
          llStudent, llTeacher, llYx, rlAll, rlLogin, thCode, thNum, thPhone, thPwd, thPwd2,
          thPwd2Student, thPwdStudent, thSchool, thVerify, binding_toolbar, tvCode, tvName, tvNext,
          tvNum, tvPhone, tvSchool, tvTeacherName, tvVerify, tvYh, tvYs);
    }
    // id still holds the value set by the failed step, so the resource name is for that view
    // alone, in package:id/entry form, for example ending in ":id/tv_yh".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException that names the absent element at bind time,
    // rather than as a null field found later in use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
