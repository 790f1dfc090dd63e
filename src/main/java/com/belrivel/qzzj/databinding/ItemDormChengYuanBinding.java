/*
 * Gives typed access to three text views in the item_dorm_cheng_yuan layout under a LinearLayout
 * root. Both inflate overloads end in bind, which searches the root and its descendants for each
 * ID in turn. As soon as a view is not found, it throws, naming the missing one.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemDormChengYuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDormManager;

  @NonNull
  public final TextView tvName;

  private ItemDormChengYuanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClassName,
      @NonNull TextView tvDormManager, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvClassName = tvClassName;
    this.tvDormManager = tvDormManager;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDormChengYuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDormChengYuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root; when attaching is requested, the parent
    // gets the root through addView below.
    View root = inflater.inflate(R.layout.item_dorm_cheng_yuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDormChengYuanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // Lookups run tv_class_name, tv_dorm_manager, tv_name; a null at any step leaves the block
    // with id set to that step's ID.
    missingId: {
      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_dorm_manager;
      TextView tvDormManager = rootView.findViewById(id);
      if (tvDormManager == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDormChengYuanBinding((LinearLayout) rootView, tvClassName, tvDormManager,
          tvName);
    }
    // getResourceName turns the numeric ID into its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
