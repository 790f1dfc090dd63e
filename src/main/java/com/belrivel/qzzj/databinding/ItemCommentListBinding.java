/*
 * Holds typed references to the avatar image and three text views of the item_comment_list layout.
 * Callers either inflate the layout through one of the inflate overloads or bind a view they
 * already have. Both paths end in bind, which checks all four views in order and throws, naming
 * the first one missing.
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

public final class ItemCommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  private ItemCommentListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView tvComment, @NonNull TextView tvContext, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tvComment = tvComment;
    this.tvContext = tvContext;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself; when attachToParent is
    // true the root is added to the parent on the next line instead.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // A lookup that returns null breaks out with id still holding that view's ID, so a missing
    // tv_context stops the search before tv_name is looked up.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All four views exist here; the root must be a RelativeLayout for the cast to succeed.
      return new ItemCommentListBinding((RelativeLayout) rootView, avatar, tvComment, tvContext,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
