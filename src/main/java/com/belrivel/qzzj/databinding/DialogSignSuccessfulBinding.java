/*
 * Binds the dialog_sign_successful layout, exposing its root LinearLayout and nothing else. Unlike
 * the lookup-based bindings, bind searches for no children. It checks rootView for null and then
 * uses that same view for both fields.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class DialogSignSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout llTip;

  private DialogSignSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTip) {
    this.rootView = rootView;
    this.llTip = llTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessfulBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made. A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llTip = (LinearLayout) rootView;

    return new DialogSignSuccessfulBinding((LinearLayout) rootView, llTip);
  }
}
