/*
 * Wraps the view tree of the dialog_office_manager layout in typed fields: one ShapeableImageView,
 * two ImageViews and six TextViews under a ConstraintLayout root. Callers get an instance through
 * an inflate overload, or through bind on a view that already exists. The constructor is private,
 * so bind is the only path that creates one. bind checks the nine children in declaration order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.qzzj.R;

public final class DialogOfficeManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This type comes from the Material Components library. The view with id ivAvatar is cast to it,
   * so a plain ImageView at that id fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAssister;

  @NonNull
  public final TextView tvBtnDelete;

  @NonNull
  public final TextView tvBtnEdit;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPermission;

  private DialogOfficeManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull TextView tvAssister, @NonNull TextView tvBtnDelete, @NonNull TextView tvBtnEdit,
      @NonNull TextView tvDuty, @NonNull TextView tvName, @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvAssister = tvAssister;
    this.tvBtnDelete = tvBtnDelete;
    this.tvBtnEdit = tvBtnEdit;
    this.tvDuty = tvDuty;
    this.tvName = tvName;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfficeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfficeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout parameters, and attachment is done by hand
    // below when asked for. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_office_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfficeManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks here with id holding that child's resource id. For example, if
    // tvDuty is missing, the six earlier children were found, id is R.id.tvDuty, and tvName and
    // tvPermission are never searched.
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAssister;
      TextView tvAssister = ViewBindings.findChildViewById(rootView, id);
      if (tvAssister == null) {
        break missingId;
      }

      id = R.id.tvBtnDelete;
      TextView tvBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDelete == null) {
        break missingId;
      }

      id = R.id.tvBtnEdit;
      TextView tvBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnEdit == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root cast requires the layout's top view to be a
      // ConstraintLayout.
      return new DialogOfficeManagerBinding((ConstraintLayout) rootView, ivAvatar, ivBg, ivClose,
          tvAssister, tvBtnDelete, tvBtnEdit, tvDuty, tvName, tvPermission);
    }
    // getResourceName yields the package-qualified name of the id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
