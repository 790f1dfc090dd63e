/*
 * Wraps the tag_search_popular_iv layout, whose root is a single ImageView, so there are no child
 * lookups. inflate builds the view and bind checks it for null, casts it and stores it.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class TagSearchPopularIvBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private TagSearchPopularIvBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagSearchPopularIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagSearchPopularIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_search_popular_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagSearchPopularIvBinding bind(@NonNull View rootView) {
    // The only check bind makes; a null root would otherwise pass the cast and be kept as the
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new TagSearchPopularIvBinding((ImageView) rootView);
  }
}
