/*
 * Wraps the view tree of the activity_find_pwd layout so callers reach its children through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, and bind can also take a
 * tree inflated elsewhere. bind resolves every child id in a fixed order. It builds the instance
 * only when all of them are found; otherwise it throws, naming the first id it could not find. The
 * included title bar is wrapped in its own BaseTitleBinding rather than held as a bare view.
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

public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final EditText etTeacherCode;

  @NonNull
  public final ImageView ivPwdEye1;

  @NonNull
  public final ImageView ivPwdEye2;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final TextView thVerify;

  /**
   * Nested binding for the included title bar; the bar's own children are reached through this
   * object, not through this class.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvNext;

  private ActivityFindPwdBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhoneNumber,
      @NonNull EditText etPwd, @NonNull EditText etPwdAgain, @NonNull EditText etTeacherCode,
      @NonNull ImageView ivPwdEye1, @NonNull ImageView ivPwdEye2,
      @NonNull LinearLayout llTeacher, @NonNull TextView thVerify,
      @NonNull BaseTitleBinding toolbar, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etPhoneNumber = etPhoneNumber;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.etTeacherCode = etTeacherCode;
    this.ivPwdEye1 = ivPwdEye1;
    this.ivPwdEye2 = ivPwdEye2;
    this.llTeacher = llTeacher;
    this.thVerify = thVerify;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root's layout
    // attributes, and it makes inflate return the inflated root rather than the parent; attaching
    // is done by hand below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block funnels every missing view to one exit. Before each lookup, id is set to
    // the id being searched, so a break leaves it pointing at the absent view. For example, if
    // et_phoneNumber is found but et_pwd is not, id is R.id.et_pwd when the break happens, and the
    // error names that id.
    missingId: {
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

      id = R.id.et_teacherCode;
      EditText etTeacherCode = rootView.findViewById(id);
      if (etTeacherCode == null) {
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

      id = R.id.ll_teacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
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

      // Requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFindPwdBinding((RelativeLayout) rootView, etPhoneNumber, etPwd,
          etPwdAgain, etTeacherCode, ivPwdEye1, ivPwdEye2, llTeacher, thVerify, binding_toolbar,
          tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
