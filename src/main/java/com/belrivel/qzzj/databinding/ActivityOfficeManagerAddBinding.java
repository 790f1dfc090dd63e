/*
 * Holds references to the views of the activity_office_manager_add layout, whose root is a
 * ConstraintLayout. The children are three checkboxes, four text inputs, two image views, a
 * LinearLayout, an included title bar and four text views. The inflate overloads create the tree
 * and hand its root to bind. bind checks the fifteen ids in order and builds the binding only if
 * all are present. Otherwise it throws a NullPointerException that names the first id not found.
 * getRoot then returns the ConstraintLayout for display.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class ActivityOfficeManagerAddBinding implements ViewBinding {
  /**
   * Unlike a LinearLayout root, the layout's root here must be a ConstraintLayout, matching the
   * cast in bind and getRoot's return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPermissionDeYu;

  @NonNull
  public final CheckBox cbPermissionDomitory;

  @NonNull
  public final CheckBox cbPermissionSign;

  @NonNull
  public final EditText etAssister;

  @NonNull
  public final EditText etDutyName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSearchTeacher;

  @NonNull
  public final ImageView ivBtnShow;

  @NonNull
  public final ImageView ivBtnShow2;

  @NonNull
  public final LinearLayout llPermission;

  /**
   * The included title bar, wrapped in its own BaseTitleBinding from the View found in bind.
   */
  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Receives only views bind has already found and checked, so every stored field holds a view
   * that was found, never null.
   */
  private ActivityOfficeManagerAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPermissionDeYu, @NonNull CheckBox cbPermissionDomitory,
      @NonNull CheckBox cbPermissionSign, @NonNull EditText etAssister,
      @NonNull EditText etDutyName, @NonNull EditText etRemark, @NonNull EditText etSearchTeacher,
      @NonNull ImageView ivBtnShow, @NonNull ImageView ivBtnShow2,
      @NonNull LinearLayout llPermission, @NonNull BaseTitleBinding title1,
      @NonNull TextView tvBtnConfirm, @NonNull TextView tvRemarkTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.cbPermissionDeYu = cbPermissionDeYu;
    this.cbPermissionDomitory = cbPermissionDomitory;
    this.cbPermissionSign = cbPermissionSign;
    this.etAssister = etAssister;
    this.etDutyName = etDutyName;
    this.etRemark = etRemark;
    this.etSearchTeacher = etSearchTeacher;
    this.ivBtnShow = ivBtnShow;
    this.ivBtnShow2 = ivBtnShow2;
    this.llPermission = llPermission;
    this.title1 = title1;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTitle = tvTitle;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeManagerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeManagerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, which bind needs; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_office_manager_add, parent, false);
    if (attachToParent) {
      // This is the only place a parent is used directly, and a null parent with attachToParent
      // true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeManagerAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The ids are checked in constructor-parameter order. If, say, both etRemark and tvTitle are
      // absent, only etRemark is reported.
      id = R.id.cbPermissionDeYu;
      CheckBox cbPermissionDeYu = ViewBindings.findChildViewById(rootView, id);
      if (cbPermissionDeYu == null) {
        break missingId;
      }

      id = R.id.cbPermissionDomitory;
      CheckBox cbPermissionDomitory = ViewBindings.findChildViewById(rootView, id);
      if (cbPermissionDomitory == null) {
        break missingId;
      }

      id = R.id.cbPermissionSign;
      CheckBox cbPermissionSign = ViewBindings.findChildViewById(rootView, id);
      if (cbPermissionSign == null) {
        break missingId;
      }

      id = R.id.etAssister;
      EditText etAssister = ViewBindings.findChildViewById(rootView, id);
      if (etAssister == null) {
        break missingId;
      }

      id = R.id.etDutyName;
      EditText etDutyName = ViewBindings.findChildViewById(rootView, id);
      if (etDutyName == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etSearchTeacher;
      EditText etSearchTeacher = ViewBindings.findChildViewById(rootView, id);
      if (etSearchTeacher == null) {
        break missingId;
      }

      id = R.id.ivBtnShow;
      ImageView ivBtnShow = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnShow == null) {
        break missingId;
      }

      id = R.id.ivBtnShow2;
      ImageView ivBtnShow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnShow2 == null) {
        break missingId;
      }

      id = R.id.llPermission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.title1;
      View title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      // Binding the title bar here means a later failure at tvBtnConfirm or after happens once
      // BaseTitleBinding.bind has already run.
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.tvBtnConfirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvRemarkTitle;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityOfficeManagerAddBinding((ConstraintLayout) rootView, cbPermissionDeYu,
          cbPermissionDomitory, cbPermissionSign, etAssister, etDutyName, etRemark, etSearchTeacher,
          ivBtnShow, ivBtnShow2, llPermission, binding_title1, tvBtnConfirm, tvRemarkTitle, tvTitle,
          tvTitle4);
    }
    // The name comes from the root view's resources for the id left by the failed step. With
    // tvTitle4 absent, for example, the message ends in package:id/tvTitle4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
