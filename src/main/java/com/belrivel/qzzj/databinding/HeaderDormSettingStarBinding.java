/*
 * Wraps the star variant of the dorm setting header, exposing just its LinearLayout root and no
 * child views. Both inflate overloads end in bind; the one-argument form passes no parent and asks
 * for no attachment.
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

/**
 * Binds R.layout.header_dorm_setting_star, which exposes only its LinearLayout root.
 */
public final class HeaderDormSettingStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderDormSettingStarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDormSettingStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDormSettingStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root rather than the
    // parent, and bind then casts that root.
    View root = inflater.inflate(R.layout.header_dorm_setting_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDormSettingStarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new HeaderDormSettingStarBinding((LinearLayout) rootView);
  }
}
