/*
 * Gives typed access to a rounded avatar image and two text views, tvName and tvContext, in the
 * item_friends_list layout under a ConstraintLayout root. The inflate overloads inflate and then
 * defer to bind. bind resolves avatar, tv_context and tv_name in that order. It stops with a
 * NullPointerException naming the first id it cannot find; otherwise it returns a binding whose
 * final fields hold all three views.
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

import com.belrivel.qzzj.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFriendsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this constructor, so callers can rely on every field being non-null and
   * belonging to the same tree as rootView.
   */
  private ItemFriendsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView tvContext, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tvContext = tvContext;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent size the row through its layout parameters. This
    // matters when rows are created for a RecyclerView, which adds the view itself.
    View root = inflater.inflate(R.layout.item_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // If avatar and tv_name were both absent, the message would name avatar, because lookups run
      // top to bottom.
      RoundedImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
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

      // The root must be a ConstraintLayout; a different root type throws ClassCastException here
      // after all lookups have passed.
      return new ItemFriendsListBinding((ConstraintLayout) rootView, avatar, tvContext, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
