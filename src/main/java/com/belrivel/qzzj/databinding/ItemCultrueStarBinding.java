/*
 * Wraps the item_cultrue_star layout, whose root is a FrameLayout, in a binding that exposes only
 * that root; no child views are looked up.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemCultrueStarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCultrueStarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCultrueStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCultrueStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root; the parent, if
    // attaching is requested, receives it on the next line.
    View root = inflater.inflate(R.layout.item_cultrue_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCultrueStarBinding bind(@NonNull View rootView) {
    // With no child views to find, the only check is for a null root, which throws with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCultrueStarBinding((FrameLayout) rootView);
  }
}
