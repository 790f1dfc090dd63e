/*
 * Wraps one inflated fragment_image layout and exposes its two child views as typed fields.
 * Callers either use an inflate overload, which ends in bind, or pass an existing root straight to
 * bind. bind looks up each child, fails fast on the first absent one, and only then builds the
 * holder.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

/**
 * A view binding class for the layout {@link R.layout#fragment_image} that allows direct
 * reference to views using {@link View#findViewById} and implements {@link
 * androidx.viewbinding.ViewBinding} for interface compatibility.
 */
public final class FragmentImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to FrameLayout, so any other root type fails
   * with ClassCastException.
   */
  private final FrameLayout rootView;

  public final View btn;

  public final ImageView img;

  private FragmentImageBinding(FrameLayout rootView, View btn, ImageView img) {
    this.rootView = rootView;
    this.btn = btn;
    this.img = img;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentImageBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only shapes layout
    // params and the addView below does the attaching. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      View btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new FragmentImageBinding((FrameLayout) rootView, btn, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
