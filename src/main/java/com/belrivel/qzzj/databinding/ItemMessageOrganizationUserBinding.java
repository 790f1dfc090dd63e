/*
 * Holds typed references to the views of the item_message_organization_user layout, a
 * ConstraintLayout showing an avatar, a name and two image buttons. Callers get an instance from
 * inflate, which builds the view tree and passes it to bind, or by calling bind on a view they
 * already inflated. bind resolves every child once, so later code reads the final fields instead
 * of searching the tree.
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

public final class ItemMessageOrganizationUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than
   * searching for a child. It can therefore never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBtnMessage;

  @NonNull
  public final ImageView ivBtnPhone;

  @NonNull
  public final TextView tvName;

  private ItemMessageOrganizationUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivBtnMessage, @NonNull ImageView ivBtnPhone, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivBtnMessage = ivBtnMessage;
    this.ivBtnPhone = ivBtnPhone;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOrganizationUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOrganizationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when the caller asks to attach, so parent
    // only supplies layout params and the view is added by hand below. A true flag needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_message_organization_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOrganizationUserBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The label lets any failed lookup skip the constructor and jump to the throw, with id still
    // holding the ID just tried. For example, if ivAvatar and ivBtnMessage are found but
    // ivBtnPhone is absent, the message names ivBtnPhone and tvName is never checked.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // lookup runs.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBtnMessage;
      ImageView ivBtnMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMessage == null) {
        break missingId;
      }

      id = R.id.ivBtnPhone;
      ImageView ivBtnPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPhone == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMessageOrganizationUserBinding((ConstraintLayout) rootView, clContent,
          ivAvatar, ivBtnMessage, ivBtnPhone, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
