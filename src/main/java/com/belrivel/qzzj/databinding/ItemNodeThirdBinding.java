/*
 * Binds the item_node_third layout, a ConstraintLayout root with an avatar, an add button shown as
 * text, a title, a divider and a placeholder view. inflate builds the tree and delegates to bind,
 * which looks up the five children in a fixed order and only then constructs the binding. Callers
 * hold the result and use its final fields in place of repeated view searches.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.qzzj.R;

public final class ItemNodeThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvBtnAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is a plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View vDivider;

  /**
   * This field is also a plain View, matched only by ID and not by class.
   */
  @NonNull
  public final View vPlaceHolder;

  private ItemNodeThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvBtnAdd, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull View vPlaceHolder) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvBtnAdd = tvBtnAdd;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vPlaceHolder = vPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so parent only supplies layout params. The view is
    // added to parent manually when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_node_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeThirdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each null breaks out with id set to that child's ID. For example, if ivAvatar, tvBtnAdd and
    // tvTitle are found but vDivider is not, the message names vDivider and vPlaceHolder is never
    // looked up.
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvBtnAdd;
      TextView tvBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vPlaceHolder;
      View vPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceHolder == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all five
      // lookups have succeeded.
      return new ItemNodeThirdBinding((ConstraintLayout) rootView, ivAvatar, tvBtnAdd, tvTitle,
          vDivider, vPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
