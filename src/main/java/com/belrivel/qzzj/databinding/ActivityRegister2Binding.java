/*
 * Binds the activity_register2 layout to typed final fields. inflate builds the tree from that
 * layout and hands its root to bind, which looks up nineteen views by id: five edit texts, two eye
 * icons, text views, three layouts and the toolbar include. bind stops at the first absent id and
 * throws with its resource name; only when all are found does it call the private constructor. The
 * root is cast to RelativeLayout, and each field keeps the reference found at bind time.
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

public final class ActivityRegister2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final EditText etTeacherCode;

  @NonNull
  public final EditText etTeacherName;

  @NonNull
  public final EditText etTeacherNumber;

  @NonNull
  public final ImageView ivPwdEye1;

  @NonNull
  public final ImageView ivPwdEye2;

  @NonNull
  public final TextView left;

  @NonNull
  public final LinearLayout llTeacher;

  /**
   * Typed RelativeLayout, so the rl_all element in activity_register2 must be a RelativeLayout or
   * a subclass; findViewById's result is cast on assignment in bind, and another element type
   * fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView thCode;

  @NonNull
  public final TextView thNum;

  @NonNull
  public final TextView thPwd;

  @NonNull
  public final TextView thPwd2;

  @NonNull
  public final TextView thVerify;

  /**
   * Holds a nested binding rather than a view: bind finds the toolbar element as a plain View,
   * checks it for null, and stores whatever BaseTitleBinding.bind returns for it.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private, so instances only come from bind once every lookup has returned non-null; references
   * are stored exactly as passed, with no further checks.
   */
  private ActivityRegister2Binding(@NonNull RelativeLayout rootView, @NonNull EditText etPwd,
      @NonNull EditText etPwdAgain, @NonNull EditText etTeacherCode, @NonNull EditText etTeacherName,
      @NonNull EditText etTeacherNumber, @NonNull ImageView ivPwdEye1, @NonNull ImageView ivPwdEye2,
      @NonNull TextView left, @NonNull LinearLayout llTeacher, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlLogin, @NonNull TextView thCode, @NonNull TextView thNum,
      @NonNull TextView thPwd, @NonNull TextView thPwd2, @NonNull TextView thVerify,
      @NonNull BaseTitleBinding toolbar, @NonNull TextView tvNext, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.etTeacherCode = etTeacherCode;
    this.etTeacherName = etTeacherName;
    this.etTeacherNumber = etTeacherNumber;
    this.ivPwdEye1 = ivPwdEye1;
    this.ivPwdEye2 = ivPwdEye2;
    this.left = left;
    this.llTeacher = llTeacher;
    this.rlAll = rlAll;
    this.rlLogin = rlLogin;
    this.thCode = thCode;
    this.thNum = thNum;
    this.thPwd = thPwd;
    this.thPwd2 = thPwd2;
    this.thVerify = thVerify;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only supplies layout params, and the
    // manual addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookup order decides which id is reported when several are missing: if both et_pwd and
    // tv_next are absent, the block leaves at et_pwd and only that name reaches the exception.
    missingId: {
      id = R.id.et_pwd;
      // findViewById checks rootView itself and its descendants and returns the first match, so an
      // id used twice binds whichever occurrence is found first.
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwdAgain;
      EditText etPwdAgain = rootView.findViewById(id);
      if (etPwdAgain == null) {
        break missingId;
      }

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

      id = R.id.iv_pwd_eye1;
      ImageView ivPwdEye1 = rootView.findViewById(id);
      if (ivPwdEye1 == null) {
        break missingId;
      }

      id = R.id.iv_pwd_eye2;
      ImageView ivPwdEye2 = rootView.findViewById(id);
      if (ivPwdEye2 == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = rootView.findViewById(id);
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

      id = R.id.th_verify;
      TextView thVerify = rootView.findViewById(id);
      if (thVerify == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_teacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityRegister2Binding((RelativeLayout) rootView, etPwd, etPwdAgain,
          etTeacherCode, etTeacherName, etTeacherNumber, ivPwdEye1, ivPwdEye2, left, llTeacher,
          rlAll, rlLogin, thCode, thNum, thPwd, thPwd2, thVerify, binding_toolbar, tvNext,
          tvTeacherName);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_next produces a message
    // ending in ":id/tv_next", which points straight at the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
