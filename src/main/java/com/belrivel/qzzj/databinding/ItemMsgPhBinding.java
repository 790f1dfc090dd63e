/*
 * Binds the item_msg_ph layout to typed view references. The inflate methods build the view tree
 * from the layout resource and hand its root to bind. bind finds six child views by ID and stores
 * them, with the root, in one immutable holder. bind can also be called on an already inflated
 * view whose root is a RelativeLayout.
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

public final class ItemMsgPhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPh;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemMsgPhBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPh,
      @NonNull ImageView ivUser, @NonNull RelativeLayout rlBottom, @NonNull TextView tvEndTime,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivPh = ivPh;
    this.ivUser = ivUser;
    this.rlBottom = rlBottom;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgPhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the addView below
    // does the attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_ph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgPhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the ID that
      // failed, and only the first missing view of the six is reported.
      id = R.id.iv_ph;
      ImageView ivPh = rootView.findViewById(id);
      if (ivPh == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ItemMsgPhBinding((RelativeLayout) rootView, ivPh, ivUser, rlBottom, tvEndTime,
          tvName, tvNum);
    }
    // Turns the failing numeric ID into its resource name for the exception message; for example,
    // a missing tv_num gives a name ending in "id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
