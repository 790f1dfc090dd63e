/*
 * Binds the dialog_dormitory_device layout, whose LinearLayout root holds two EditText fields and
 * two TextViews. The inflate overloads create the tree and delegate to bind. bind fails fast on
 * the first absent child; otherwise it returns a binding whose four fields are all set and final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class DialogDormitoryDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDeviceCode;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final TextView tvBtnCancell;

  @NonNull
  public final TextView tvBtnConfirm;

  /**
   * Reached only from bind after all four lookups succeed, so no field is ever null.
   */
  private DialogDormitoryDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDeviceCode, @NonNull EditText etDeviceName,
      @NonNull TextView tvBtnCancell, @NonNull TextView tvBtnConfirm) {
    this.rootView = rootView;
    this.etDeviceCode = etDeviceCode;
    this.etDeviceName = etDeviceName;
    this.tvBtnCancell = tvBtnCancell;
    this.tvBtnConfirm = tvBtnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDormitoryDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDormitoryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so bind always receives the
    // layout root and not parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dormitory_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDormitoryDeviceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run in declaration order, so if both EditTexts are absent the error names
    // etDeviceCode, the first one checked.
    missingId: {
      id = R.id.etDeviceCode;
      EditText etDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceCode == null) {
        break missingId;
      }

      id = R.id.etDeviceName;
      EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.tvBtnCancell;
      TextView tvBtnCancell = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancell == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogDormitoryDeviceBinding((LinearLayout) rootView, etDeviceCode, etDeviceName,
          tvBtnCancell, tvBtnConfirm);
    }
    // Turns the numeric id into its resource name so the exception message is readable;
    // getResourceName itself throws if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
