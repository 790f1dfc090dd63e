/*
 * Binds the views of the activity_login layout to typed final fields, so callers can reach them
 * without their own lookups. Both inflate overloads create the view tree and hand its root to
 * bind. bind calls findViewById once for each required ID in a fixed order. It builds the object
 * only after every lookup succeeds, and otherwise throws a NullPointerException naming the first
 * missing resource. The object keeps no state beyond the references it was built with.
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

/**
 * Every field is final and is set once in the private constructor, so instances come only from
 * bind or from the inflate overloads that call it.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed root to RelativeLayout, so a
   * layout whose top element is of another type fails there with a ClassCastException.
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
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPwdEye;

  @NonNull
  public final ImageView ivYx;

  @NonNull
  public final TextView left;

  @NonNull
  public final LinearLayout llNumberLogin;

  @NonNull
  public final LinearLayout llYx;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlCodeLogin;

  @NonNull
  public final RelativeLayout rlNumberLogin;

  @NonNull
  public final RelativeLayout rlPwdLogin;

  @NonNull
  public final RelativeLayout rlRegister;

  @NonNull
  public final TextView tvDuanxin;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNumberLogin;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvYs;

  /**
   * Private, so every instance has passed the null checks in bind. The argument order must match
   * the call at the end of bind exactly, because many parameters share a type and a swap would
   * still compile.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPwd, @NonNull ImageView ivLeft,
      @NonNull ImageView ivPwdEye, @NonNull ImageView ivYx, @NonNull TextView left,
      @NonNull LinearLayout llNumberLogin, @NonNull LinearLayout llYx,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlCodeLogin,
      @NonNull RelativeLayout rlNumberLogin, @NonNull RelativeLayout rlPwdLogin,
      @NonNull RelativeLayout rlRegister, @NonNull TextView tvDuanxin,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin, @NonNull TextView tvNumberLogin,
      @NonNull TextView tvVerify, @NonNull TextView tvYh, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etPwd = etPwd;
    this.ivLeft = ivLeft;
    this.ivPwdEye = ivPwdEye;
    this.ivYx = ivYx;
    this.left = left;
    this.llNumberLogin = llNumberLogin;
    this.llYx = llYx;
    this.rlCode = rlCode;
    this.rlCodeLogin = rlCodeLogin;
    this.rlNumberLogin = rlNumberLogin;
    this.rlPwdLogin = rlPwdLogin;
    this.rlRegister = rlRegister;
    this.tvDuanxin = tvDuanxin;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvNumberLogin = tvNumberLogin;
    this.tvVerify = tvVerify;
    this.tvYh = tvYh;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. Passing null and false means nothing is attached, and the
   * root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, and the call returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand afterwards. parent must be non-null when attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required view in a fixed order inside the missingId block. The first null lookup
   * breaks out, so later IDs are never searched and only one missing ID is reported per call.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and overwritten before every lookup, so after a break it
    // still holds the ID that failed. For example, if et_code is found but et_phoneNumber is not,
    // id equals R.id.et_phoneNumber when the message is built.
    int id;
    missingId: {
      id = R.id.et_code;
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

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_pwd_eye;
      ImageView ivPwdEye = rootView.findViewById(id);
      if (ivPwdEye == null) {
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

      id = R.id.ll_number_login;
      LinearLayout llNumberLogin = rootView.findViewById(id);
      if (llNumberLogin == null) {
        break missingId;
      }

      id = R.id.ll_yx;
      LinearLayout llYx = rootView.findViewById(id);
      if (llYx == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_code_login;
      RelativeLayout rlCodeLogin = rootView.findViewById(id);
      if (rlCodeLogin == null) {
        break missingId;
      }

      id = R.id.rl_number_login;
      RelativeLayout rlNumberLogin = rootView.findViewById(id);
      if (rlNumberLogin == null) {
        break missingId;
      }

      id = R.id.rl_pwd_login;
      RelativeLayout rlPwdLogin = rootView.findViewById(id);
      if (rlPwdLogin == null) {
        break missingId;
      }

      id = R.id.rl_register;
      RelativeLayout rlRegister = rootView.findViewById(id);
      if (rlRegister == null) {
        break missingId;
      }

      id = R.id.tv_duanxin;
      TextView tvDuanxin = rootView.findViewById(id);
      if (tvDuanxin == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_number_login;
      TextView tvNumberLogin = rootView.findViewById(id);
      if (tvNumberLogin == null) {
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

      id = R.id.tv_ys;
      TextView tvYs = rootView.findViewById(id);
      if (tvYs == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each field of the new object
      // holds a real view.
      return new ActivityLoginBinding((RelativeLayout) rootView, etCode, etPhoneNumber, etPwd,
          ivLeft, ivPwdEye, ivYx, left, llNumberLogin, llYx, rlCode, rlCodeLogin, rlNumberLogin,
          rlPwdLogin, rlRegister, tvDuanxin, tvForgetPwd, tvLogin, tvNumberLogin, tvVerify, tvYh,
          tvYs);
    }
    // Runs only on the failure path. It turns the numeric ID into its full resource name, in
    // package:type/entry form, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
