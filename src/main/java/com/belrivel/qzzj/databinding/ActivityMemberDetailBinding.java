/*
 * Gives typed, final access to the views of the activity_member_detail layout. inflate builds the
 * tree and passes its root to bind. bind looks up eleven ids in order and wraps the toolbar
 * subtree in BaseTitleBinding. It then either constructs the binding or throws, naming the first
 * id it could not find; getRoot returns the LinearLayout at the top.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityMemberDetailBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberHead;

  @NonNull
  public final LinearLayout liSilence;

  /**
   * Typed as the framework android.widget.Switch, so a view under R.id.switch1 that is not a
   * Switch or a subclass of it fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvAnnomecment;

  @NonNull
  public final TextView tvBtnJuBao;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberNo;

  @NonNull
  public final TextView tvMemberPhone;

  /**
   * Typed as plain View, so any view class under R.id.view_divider is accepted.
   */
  @NonNull
  public final View viewDivider;

  private ActivityMemberDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMemberHead,
      @NonNull LinearLayout liSilence, @NonNull Switch switch1, @NonNull BaseTitleBinding toolbar,
      @NonNull TextView tvAnnomecment, @NonNull TextView tvBtnJuBao, @NonNull TextView tvGroupName,
      @NonNull TextView tvMemberName, @NonNull TextView tvMemberNo, @NonNull TextView tvMemberPhone,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivMemberHead = ivMemberHead;
    this.liSilence = liSilence;
    this.switch1 = switch1;
    this.toolbar = toolbar;
    this.tvAnnomecment = tvAnnomecment;
    this.tvBtnJuBao = tvBtnJuBao;
    this.tvGroupName = tvGroupName;
    this.tvMemberName = tvMemberName;
    this.tvMemberNo = tvMemberNo;
    this.tvMemberPhone = tvMemberPhone;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_member_head;
      ImageView ivMemberHead = rootView.findViewById(id);
      if (ivMemberHead == null) {
        break missingId;
      }

      id = R.id.li_silence;
      LinearLayout liSilence = rootView.findViewById(id);
      if (liSilence == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is not kept; only the BaseTitleBinding built from it is stored.
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_annomecment;
      TextView tvAnnomecment = rootView.findViewById(id);
      if (tvAnnomecment == null) {
        break missingId;
      }

      id = R.id.tvBtnJuBao;
      TextView tvBtnJuBao = rootView.findViewById(id);
      if (tvBtnJuBao == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_no;
      TextView tvMemberNo = rootView.findViewById(id);
      if (tvMemberNo == null) {
        break missingId;
      }

      id = R.id.tv_member_phone;
      TextView tvMemberPhone = rootView.findViewById(id);
      if (tvMemberPhone == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; casting rootView to LinearLayout throws
      // ClassCastException if the root has another type.
      return new ActivityMemberDetailBinding((LinearLayout) rootView, ivMemberHead, liSilence,
          switch1, binding_toolbar, tvAnnomecment, tvBtnJuBao, tvGroupName, tvMemberName,
          tvMemberNo, tvMemberPhone, viewDivider);
    }
    // id still holds the lookup that broke out. For example, if li_silence is absent while
    // iv_member_head exists, the message names the li_silence id and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
