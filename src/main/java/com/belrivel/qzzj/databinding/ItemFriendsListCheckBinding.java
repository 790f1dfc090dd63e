/*
 * Gives typed access to the views of the item_friends_list_check layout: a rounded avatar, a name
 * label, a context label and an ImageView named select1. It builds the binding the same way as the
 * plain friends list row, with one extra lookup. bind resolves avatar, select1, tv_context and
 * tv_name in that order. It throws a NullPointerException naming the first missing id, and
 * otherwise stores all four views with the ConstraintLayout root. The class only exposes select1;
 * it sets no image or state on it.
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

import com.belrivel.qzzj.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFriendsListCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView select1;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so a binding exists only after bind has found every view; the four fields are final
   * and fixed to one tree.
   */
  private ItemFriendsListCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView select1, @NonNull TextView tvContext,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.select1 = select1;
    this.tvContext = tvContext;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsListCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsListCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only contributes layout parameters; any attaching is done by
    // the addView call that follows.
    View root = inflater.inflate(R.layout.item_friends_list_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsListCheckBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      RoundedImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }

      // The lookup order decides which id is reported. For example, a layout missing both select1
      // and tv_name reports select1, because it is checked earlier.
      ImageView select1 = rootView.findViewById(R.id.select1);
      if (select1 == null) {
        id = R.id.select1;
        break missingId;
      }

      TextView tvContext = rootView.findViewById(R.id.tv_context);
      if (tvContext == null) {
        id = R.id.tv_context;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // Called only when every lookup succeeded. The root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new ItemFriendsListCheckBinding((ConstraintLayout) rootView, avatar, select1,
          tvContext, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
