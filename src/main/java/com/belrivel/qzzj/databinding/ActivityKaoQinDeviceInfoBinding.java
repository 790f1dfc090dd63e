/*
 * Wraps the activity_kao_qin_device_info layout in an object with one final reference per required
 * child. The children are two text inputs, two linear layouts, two radio buttons, a RecyclerView,
 * a SwitchCompat, an included title bar and four text views. inflate builds the tree and passes
 * the root to bind. bind checks the thirteen ids one after another and constructs the binding only
 * if all resolve. Otherwise it throws a NullPointerException carrying the name of the first id not
 * found.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.belrivel.qzzj.R;

public final class ActivityKaoQinDeviceInfoBinding implements ViewBinding {
  /**
   * The top LinearLayout of the inflated layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final EditText etDeviceNumber;

  @NonNull
  public final LinearLayout llChooseSignTime;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MaterialRadioButton rbDisable;

  @NonNull
  public final MaterialRadioButton rbEnable;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwitchCompat switchWidget;

  /**
   * A nested binding for the included title bar, built from the View found under R.id.titleBar.
   */
  @NonNull
  public final BaseTitleBinding titleBar;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvSignAddress;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Every parameter is a view already found by bind, and the constructor only stores them. That is
   * why it is private.
   */
  private ActivityKaoQinDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDeviceName, @NonNull EditText etDeviceNumber,
      @NonNull LinearLayout llChooseSignTime, @NonNull LinearLayout llContent,
      @NonNull MaterialRadioButton rbDisable, @NonNull MaterialRadioButton rbEnable,
      @NonNull RecyclerView rvContent, @NonNull SwitchCompat switchWidget,
      @NonNull BaseTitleBinding titleBar, @NonNull TextView tvBtnConfirm,
      @NonNull TextView tvSignAddress, @NonNull TextView tvSignTime, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.etDeviceNumber = etDeviceNumber;
    this.llChooseSignTime = llChooseSignTime;
    this.llContent = llContent;
    this.rbDisable = rbDisable;
    this.rbEnable = rbEnable;
    this.rvContent = rvContent;
    this.switchWidget = switchWidget;
    this.titleBar = titleBar;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvSignAddress = tvSignAddress;
    this.tvSignTime = tvSignTime;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKaoQinDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaoQinDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root instead
    // of the parent.
    View root = inflater.inflate(R.layout.activity_kao_qin_device_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaoQinDeviceInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. So when several children are
      // absent, only the earliest one is reported.
      id = R.id.etDeviceName;
      EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.etDeviceNumber;
      EditText etDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceNumber == null) {
        break missingId;
      }

      id = R.id.llChooseSignTime;
      LinearLayout llChooseSignTime = ViewBindings.findChildViewById(rootView, id);
      if (llChooseSignTime == null) {
        break missingId;
      }

      // This id is taken from com.belrivel.qzzj.teacher.R, unlike the others, so that resource
      // class must define llContent.
      id = com.belrivel.qzzj.teacher.R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rbDisable;
      MaterialRadioButton rbDisable = ViewBindings.findChildViewById(rootView, id);
      if (rbDisable == null) {
        break missingId;
      }

      id = R.id.rbEnable;
      MaterialRadioButton rbEnable = ViewBindings.findChildViewById(rootView, id);
      if (rbEnable == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.switchWidget;
      SwitchCompat switchWidget = ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's raw View is wrapped here. The binding, not the View, is what the
      // constructor receives.
      BaseTitleBinding binding_titleBar = BaseTitleBinding.bind(titleBar);

      id = R.id.tvBtnConfirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvSignAddress;
      TextView tvSignAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSignAddress == null) {
        break missingId;
      }

      id = R.id.tvSignTime;
      TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; anything else throws
      // ClassCastException before a binding exists.
      return new ActivityKaoQinDeviceInfoBinding((LinearLayout) rootView, etDeviceName,
          etDeviceNumber, llChooseSignTime, llContent, rbDisable, rbEnable, rvContent, switchWidget,
          binding_titleBar, tvBtnConfirm, tvSignAddress, tvSignTime, tvSubTitle);
    }
    // The name is resolved through the root view's resources. Example: if tvSignTime is absent, id
    // holds R.id.tvSignTime and the message ends with its resource name. An id those resources
    // cannot resolve makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
