/*
 * Binds the item_class_new_page layout, rooted in a RelativeLayout, to the LinearLayout li_class
 * and the TextView tv_class_name. Inflation feeds the root to bind, which checks li_class first
 * and then tv_class_name, and throws for whichever is missing first.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemClassNewPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liClass;

  @NonNull
  public final TextView tvClassName;

  /**
   * Private; only bind builds instances, so both fields hold views already checked for null.
   */
  private ItemClassNewPageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout liClass,
      @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.liClass = liClass;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassNewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassNewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that layout params can come from the parent; a true attachToParent
    // then adds the view by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_class_new_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassNewPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If both ids are absent, the message names li_class, since the block is left at the first
    // failed lookup.
    missingId: {
      id = R.id.li_class;
      LinearLayout liClass = rootView.findViewById(id);
      if (liClass == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      return new ItemClassNewPageBinding((RelativeLayout) rootView, liClass, tvClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
