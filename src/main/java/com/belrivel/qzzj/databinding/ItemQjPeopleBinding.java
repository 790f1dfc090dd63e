/*
 * Binds the item_qj_people layout, holding its RelativeLayout root, two ImageViews iv_type and
 * iv_user, and the TextView tv_name. inflate builds the tree from the resource and passes its root
 * to bind, which checks the three IDs in that order and throws a NullPointerException naming the
 * first one missing.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemQjPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvName;

  private ItemQjPeopleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull ImageView ivUser, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.ivUser = ivUser;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQjPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQjPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added only by the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_qj_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQjPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a RelativeLayout.
      return new ItemQjPeopleBinding((RelativeLayout) rootView, ivType, ivUser, tvName);
    }
    // id holds whichever lookup broke out; for example, it is iv_user when iv_type was found but
    // iv_user was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
