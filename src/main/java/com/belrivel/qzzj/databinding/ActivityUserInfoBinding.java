/*
 * Wraps an inflated activity_user_info layout whose root is a LinearLayout, and holds five
 * ClickItemBinding rows and a BaseTitleBinding toolbar found inside it. Both inflate overloads end
 * in bind. bind looks up each child by ID in a fixed order and wraps it in its nested binding. It
 * creates the instance only after the last lookup succeeds, so every public field is set once and
 * is never null. The root view is kept private and returned by getRoot.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickItemBinding avatar;

  @NonNull
  public final ClickItemBinding id;

  @NonNull
  public final ClickItemBinding mobilephone;

  @NonNull
  public final ClickItemBinding nickname;

  @NonNull
  public final ClickItemBinding sign;

  @NonNull
  public final BaseTitleBinding toolbar;

  /**
   * The arguments are positional, and five of them share the ClickItemBinding type, so swapping
   * two still compiles but binds fields to the wrong rows. Only bind calls this, and its argument
   * order must match this list.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ClickItemBinding avatar, @NonNull ClickItemBinding id,
      @NonNull ClickItemBinding mobilephone, @NonNull ClickItemBinding nickname,
      @NonNull ClickItemBinding sign, @NonNull BaseTitleBinding toolbar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.id = id;
    this.mobilephone = mobilephone;
    this.nickname = nickname;
    this.sign = sign;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here so the inflater can build layout params for the root from it,
    // while attaching is done by hand below. With the null parent that the one-argument overload
    // passes, the root's layout attributes have no parent to be turned into layout params.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID.
    int id;
    missingId: {
      View avatar;
      id = R.id.avatar;
      avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a failure inside the avatar row is raised
      // before any later ID in this layout is checked.
      ClickItemBinding binding_avatar = ClickItemBinding.bind(avatar);

      id = R.id.id;
      View id_;
      id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }
      ClickItemBinding binding_id = ClickItemBinding.bind(id_);

      id = R.id.mobilephone;
      View mobilephone;
      mobilephone = rootView.findViewById(id);
      if (mobilephone == null) {
        break missingId;
      }
      ClickItemBinding binding_mobilephone = ClickItemBinding.bind(mobilephone);

      id = R.id.nickname;
      View nickname;
      nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }
      ClickItemBinding binding_nickname = ClickItemBinding.bind(nickname);

      id = R.id.sign;
      View sign;
      sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }
      ClickItemBinding binding_sign = ClickItemBinding.bind(sign);

      id = R.id.toolbar;
      View toolbar;
      toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      return new ActivityUserInfoBinding((LinearLayout) rootView, binding_avatar, binding_id,
          binding_mobilephone, binding_nickname, binding_sign, binding_toolbar);
    }
    // For example, if avatar and id are found but mobilephone is not, id still holds
    // R.id.mobilephone at the break. The message then ends with that resource's name, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
