/*
 * Gives typed access to the activity_sign_back layout, whose root is a LinearLayoutCompat. bind
 * finds ten children by id and returns nine of them typed directly, including RadarView and
 * RichTextView. The rl_sign_title view is wrapped in a BaseTitleBinding instead. inflate creates
 * the layout and delegates to bind, and the result holds only final references.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cc.runa.rsupport.widget.rich.RichTextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.RadarView;

public final class ActivitySignBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLeaveAvatar;

  @NonNull
  public final AppCompatImageView ivSignRange;

  @NonNull
  public final RadarView radarSign;

  /**
   * Holds a BaseTitleBinding, not a plain layout, so the title's children are reached through this
   * nested binding.
   */
  @NonNull
  public final BaseTitleBinding rlSignTitle;

  @NonNull
  public final AppCompatTextView tvLeaveDuration;

  @NonNull
  public final AppCompatTextView tvLeaveName;

  @NonNull
  public final AppCompatTextView tvLeaveReason;

  /**
   * Typed RichTextView, unlike the other text fields, which are AppCompatTextView, so code using
   * it works through that class.
   */
  @NonNull
  public final RichTextView tvSignAddress;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvSignState;

  /**
   * Seven parameters are AppCompatTextView and two are AppCompatImageView. Reordering same-typed
   * arguments would compile unnoticed, so the call in bind must keep this order.
   */
  private ActivitySignBackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLeaveAvatar, @NonNull AppCompatImageView ivSignRange,
      @NonNull RadarView radarSign, @NonNull BaseTitleBinding rlSignTitle,
      @NonNull AppCompatTextView tvLeaveDuration, @NonNull AppCompatTextView tvLeaveName,
      @NonNull AppCompatTextView tvLeaveReason, @NonNull RichTextView tvSignAddress,
      @NonNull AppCompatTextView tvSignIn, @NonNull AppCompatTextView tvSignState) {
    this.rootView = rootView;
    this.ivLeaveAvatar = ivLeaveAvatar;
    this.ivSignRange = ivSignRange;
    this.radarSign = radarSign;
    this.rlSignTitle = rlSignTitle;
    this.tvLeaveDuration = tvLeaveDuration;
    this.tvLeaveName = tvLeaveName;
    this.tvLeaveReason = tvLeaveReason;
    this.tvSignAddress = tvSignAddress;
    this.tvSignIn = tvSignIn;
    this.tvSignState = tvSignState;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. Attaching, when
    // requested, is done by addView.
    View root = inflater.inflate(R.layout.activity_sign_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_leave_avatar;
      // findViewById is generic, so a view under this id of an unrelated class fails with
      // ClassCastException on assignment rather than returning null. The labeled block therefore
      // reports only ids that are absent.
      AppCompatImageView ivLeaveAvatar = rootView.findViewById(id);
      if (ivLeaveAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sign_range;
      AppCompatImageView ivSignRange = rootView.findViewById(id);
      if (ivSignRange == null) {
        break missingId;
      }

      id = R.id.radar_sign;
      // If the view under this id is not a RadarView, the assignment fails with ClassCastException
      // rather than giving null.
      RadarView radarSign = rootView.findViewById(id);
      if (radarSign == null) {
        break missingId;
      }

      id = R.id.rl_sign_title;
      View rlSignTitle = rootView.findViewById(id);
      if (rlSignTitle == null) {
        break missingId;
      }
      BaseTitleBinding binding_rlSignTitle = BaseTitleBinding.bind(rlSignTitle);

      id = R.id.tv_leave_duration;
      AppCompatTextView tvLeaveDuration = rootView.findViewById(id);
      if (tvLeaveDuration == null) {
        break missingId;
      }

      id = R.id.tv_leave_name;
      AppCompatTextView tvLeaveName = rootView.findViewById(id);
      if (tvLeaveName == null) {
        break missingId;
      }

      id = R.id.tv_leave_reason;
      AppCompatTextView tvLeaveReason = rootView.findViewById(id);
      if (tvLeaveReason == null) {
        break missingId;
      }

      id = R.id.tv_sign_address;
      RichTextView tvSignAddress = rootView.findViewById(id);
      if (tvSignAddress == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      AppCompatTextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_state;
      AppCompatTextView tvSignState = rootView.findViewById(id);
      if (tvSignState == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout root to be a
      // LinearLayoutCompat.
      return new ActivitySignBackBinding((LinearLayoutCompat) rootView, ivLeaveAvatar, ivSignRange,
          radarSign, binding_rlSignTitle, tvLeaveDuration, tvLeaveName, tvLeaveReason,
          tvSignAddress, tvSignIn, tvSignState);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName
    // converts it into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
