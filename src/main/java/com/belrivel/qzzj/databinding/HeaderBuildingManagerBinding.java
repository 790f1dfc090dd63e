/*
 * Wraps the one-building header: a LinearLayout root with a settings ImageView and five TextViews
 * for the building title, check-in count, dormitory count, beds left and teacher name. Callers
 * fill these through the public final fields after inflate or bind. bind searches the six ids in a
 * fixed order. The first one not found ends the search and raises an exception that names it, so
 * no binding with a null field is ever built.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

/**
 * Binds R.layout.header_building_manager, the summary header of one building.
 */
public final class HeaderBuildingManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvBuildingTitle;

  @NonNull
  public final TextView tvCheckInNums;

  @NonNull
  public final TextView tvDormitoryNums;

  @NonNull
  public final TextView tvLeftBedsNums;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private, so every instance comes from bind and has each of its views found.
   */
  private HeaderBuildingManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting,
      @NonNull TextView tvBuildingTitle, @NonNull TextView tvCheckInNums,
      @NonNull TextView tvDormitoryNums, @NonNull TextView tvLeftBedsNums,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.tvBuildingTitle = tvBuildingTitle;
    this.tvCheckInNums = tvCheckInNums;
    this.tvDormitoryNums = tvDormitoryNums;
    this.tvLeftBedsNums = tvLeftBedsNums;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBuildingManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBuildingManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but not attached, so bind receives
    // the header's own root.
    View root = inflater.inflate(R.layout.header_building_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBuildingManagerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tvCheckInNums is absent, the first two lookups succeed, id is left at
    // R.id.tvCheckInNums when the break runs, and the message reports that name.
    missingId: {
      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tvBuildingTitle;
      TextView tvBuildingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckInNums;
      TextView tvCheckInNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInNums == null) {
        break missingId;
      }

      id = R.id.tvDormitoryNums;
      TextView tvDormitoryNums = ViewBindings.findChildViewById(rootView, id);
      if (tvDormitoryNums == null) {
        break missingId;
      }

      id = R.id.tvLeftBedsNums;
      TextView tvLeftBedsNums = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBedsNums == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null.
      return new HeaderBuildingManagerBinding((LinearLayout) rootView, ivSetting, tvBuildingTitle,
          tvCheckInNums, tvDormitoryNums, tvLeftBedsNums, tvTeacherName);
    }
    // getResourceName turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
