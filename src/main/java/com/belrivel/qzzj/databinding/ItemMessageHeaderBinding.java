/*
 * Binds the item_message_header layout. Its LinearLayout root has, among its descendants, three
 * RelativeLayouts, three ImageViews and nine TextViews. Callers get a binding either from an
 * inflate overload, which ends in bind, or by calling bind on a view they already have. bind finds
 * all fifteen children by id in a fixed order and builds the binding only if every lookup
 * succeeds. The first id that comes back null is named in the thrown exception. All fields are
 * final, so a binding stays tied to the one view tree it was made from.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RelativeLayout rlHudong;

  @NonNull
  public final RelativeLayout rlSystem;

  @NonNull
  public final RelativeLayout rlVerify;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMsg3;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvSystemTime;

  @NonNull
  public final TextView tvTioel;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView tvZanTime;

  /**
   * The constructor is private, so the only way to an instance is bind, which has already checked
   * that none of the fifteen views is null.
   */
  private ItemMessageHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg,
      @NonNull ImageView ivSystem, @NonNull ImageView ivZan, @NonNull RelativeLayout rlHudong,
      @NonNull RelativeLayout rlSystem, @NonNull RelativeLayout rlVerify, @NonNull TextView tvMsg1,
      @NonNull TextView tvMsg2, @NonNull TextView tvMsg3, @NonNull TextView tvMsgTime,
      @NonNull TextView tvSystem, @NonNull TextView tvSystemTime, @NonNull TextView tvTioel,
      @NonNull TextView tvZan, @NonNull TextView tvZanTime) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.ivSystem = ivSystem;
    this.ivZan = ivZan;
    this.rlHudong = rlHudong;
    this.rlSystem = rlSystem;
    this.rlVerify = rlVerify;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
    this.tvMsgTime = tvMsgTime;
    this.tvSystem = tvSystem;
    this.tvSystemTime = tvSystemTime;
    this.tvTioel = tvTioel;
    this.tvZan = tvZan;
    this.tvZanTime = tvZanTime;
  }

  /**
   * Returns the root as a LinearLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens below, and only
    // when asked for, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // With fifteen lookups in sequence, a missing tv_zan_time surfaces only after the fourteen
    // earlier views are found. id always holds the last id tried, so it names the failing view
    // when the block is left early.
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_system;
      ImageView ivSystem = rootView.findViewById(id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.rl_hudong;
      RelativeLayout rlHudong = rootView.findViewById(id);
      if (rlHudong == null) {
        break missingId;
      }

      id = R.id.rl_system;
      RelativeLayout rlSystem = rootView.findViewById(id);
      if (rlSystem == null) {
        break missingId;
      }

      id = R.id.rl_verify;
      RelativeLayout rlVerify = rootView.findViewById(id);
      if (rlVerify == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = rootView.findViewById(id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = rootView.findViewById(id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_msg3;
      TextView tvMsg3 = rootView.findViewById(id);
      if (tvMsg3 == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = rootView.findViewById(id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_system_time;
      TextView tvSystemTime = rootView.findViewById(id);
      if (tvSystemTime == null) {
        break missingId;
      }

      id = R.id.tv_tioel;
      TextView tvTioel = rootView.findViewById(id);
      if (tvTioel == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.tv_zan_time;
      TextView tvZanTime = rootView.findViewById(id);
      if (tvZanTime == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout. Any other type throws
      // ClassCastException here.
      return new ItemMessageHeaderBinding((LinearLayout) rootView, ivMsg, ivSystem, ivZan, rlHudong,
          rlSystem, rlVerify, tvMsg1, tvMsg2, tvMsg3, tvMsgTime, tvSystem, tvSystemTime, tvTioel,
          tvZan, tvZanTime);
    }
    // getResourceName turns the failing numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
