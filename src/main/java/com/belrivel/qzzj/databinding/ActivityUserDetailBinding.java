/*
 * Binds the activity_user_detail layout. It inflates the layout or accepts an inflated root, finds
 * six child views by id and wraps the view under the toolbar id in a BaseTitleBinding, storing
 * them with the root. Both inflate overloads end in bind, which alone creates instances, and it
 * does so only after every lookup succeeds, so no field is null. A missing id raises a
 * NullPointerException naming that resource.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Holds the nested binding made from the view under the toolbar id, not the view itself.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvVideoMsg;

  @NonNull
  public final TextView tvVoiceMsg;

  private ActivityUserDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RelativeLayout rlInfo,
      @NonNull BaseTitleBinding toolbar, @NonNull TextView tvName, @NonNull TextView tvSendMsg,
      @NonNull TextView tvVideoMsg, @NonNull TextView tvVoiceMsg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlInfo = rlInfo;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvSendMsg = tvSendMsg;
    this.tvVideoMsg = tvVideoMsg;
    this.tvVoiceMsg = tvVoiceMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here; the parent only supplies LayoutParams, and addView below does the
    // attaching when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Assigning into RoundedImageView throws ClassCastException if the view under iv_avatar is
      // of another class.
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before tv_name and the later ids are checked, so it runs even if one of them is then
      // missing.
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = rootView.findViewById(id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_video_msg;
      TextView tvVideoMsg = rootView.findViewById(id);
      if (tvVideoMsg == null) {
        break missingId;
      }

      id = R.id.tv_voice_msg;
      TextView tvVoiceMsg = rootView.findViewById(id);
      if (tvVoiceMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown after all the lookups have succeeded.
      return new ActivityUserDetailBinding((RelativeLayout) rootView, ivAvatar, rlInfo,
          binding_toolbar, tvName, tvSendMsg, tvVideoMsg, tvVoiceMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
