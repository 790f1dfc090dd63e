/*
 * Binds the activity_dormitory_setting layout, which has two RecyclerViews, six TextViews and a
 * title bar wrapped via BaseTitleBinding.bind. Creation runs from inflate to bind to the private
 * constructor. bind resolves the nine ids in a fixed order and throws on the first one absent.
 * getRoot returns the inflated LinearLayout, which the caller can install as its content view.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

/**
 * A view binding for {@link Activity} classes that automatically manages
 * the inflation of the {@code R.layout.activity_dormitory_setting} view.
 */
public final class ActivityDormitorySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two separate RecyclerViews are held, each found by its own id, so the layout must define both.
   */
  @NonNull
  public final RecyclerView rvContentDevice;

  @NonNull
  public final RecyclerView rvContentTeacher;

  @NonNull
  public final BaseTitleBinding titleBar;

  @NonNull
  public final TextView tvBtnManualAdd;

  @NonNull
  public final TextView tvBtnSacnAdd;

  @NonNull
  public final TextView tvBtnTeacherAdd;

  @NonNull
  public final TextView tvDeviceCodeTip;

  @NonNull
  public final TextView tvDeviceTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityDormitorySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContentDevice, @NonNull RecyclerView rvContentTeacher,
      @NonNull BaseTitleBinding titleBar, @NonNull TextView tvBtnManualAdd,
      @NonNull TextView tvBtnSacnAdd, @NonNull TextView tvBtnTeacherAdd,
      @NonNull TextView tvDeviceCodeTip, @NonNull TextView tvDeviceTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvContentDevice = rvContentDevice;
    this.rvContentTeacher = rvContentTeacher;
    this.titleBar = titleBar;
    this.tvBtnManualAdd = tvBtnManualAdd;
    this.tvBtnSacnAdd = tvBtnSacnAdd;
    this.tvBtnTeacherAdd = tvBtnTeacherAdd;
    this.tvDeviceCodeTip = tvDeviceCodeTip;
    this.tvDeviceTip = tvDeviceTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDormitorySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDormitorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attachment under this method's
    // control, and bind always receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_dormitory_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDormitorySettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block groups the nine lookups. A break missingId skips the constructor call and
    // goes to the error path, with id holding the view that failed.
    missingId: {
      id = R.id.rvContentDevice;
      RecyclerView rvContentDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvContentDevice == null) {
        break missingId;
      }

      id = R.id.rvContentTeacher;
      RecyclerView rvContentTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvContentTeacher == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens right after the titleBar null check and before the next lookup, so
      // anything thrown inside BaseTitleBinding.bind surfaces before later ids are checked.
      BaseTitleBinding binding_titleBar = BaseTitleBinding.bind(titleBar);

      id = R.id.tvBtnManualAdd;
      TextView tvBtnManualAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnManualAdd == null) {
        break missingId;
      }

      id = R.id.tvBtnSacnAdd;
      TextView tvBtnSacnAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSacnAdd == null) {
        break missingId;
      }

      id = R.id.tvBtnTeacherAdd;
      TextView tvBtnTeacherAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTeacherAdd == null) {
        break missingId;
      }

      id = R.id.tvDeviceCodeTip;
      TextView tvDeviceCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCodeTip == null) {
        break missingId;
      }

      id = R.id.tvDeviceTip;
      TextView tvDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDormitorySettingBinding((LinearLayout) rootView, rvContentDevice,
          rvContentTeacher, binding_titleBar, tvBtnManualAdd, tvBtnSacnAdd, tvBtnTeacherAdd,
          tvDeviceCodeTip, tvDeviceTip, tvTitle);
    }
    // Example: if tvDeviceTip is absent, id still holds its value after the break, and the message
    // reads "Missing required view with ID:" followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
