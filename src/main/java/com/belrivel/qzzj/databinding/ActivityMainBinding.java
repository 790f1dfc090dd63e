/*
 * Binds the activity_main layout to final fields: a RelativeLayout root plus a FrameLayout and a
 * set of image views, text views and layouts. inflate builds the tree and passes its root to bind.
 * bind searches for twenty-three IDs in a fixed order and returns a filled object only if none is
 * missing; otherwise it throws a NullPointerException naming the first absent resource. The fields
 * are public and final, so callers read views straight off the binding and no reference changes
 * after construction.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

/**
 * Instances exist only through bind, so holding one means every one of the twenty-three views was
 * found in the tree.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downClose;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivAdvcanced;

  /**
   * Typed as TextView, not ImageView. findViewById returns whatever type the assignment asks for,
   * so the view under R.id.iv_down must be a TextView or a subclass, or a ClassCastException is
   * raised at that lookup in bind.
   */
  @NonNull
  public final TextView ivDown;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivStudy;

  @NonNull
  public final ImageView ivUserTalkJs;

  @NonNull
  public final LinearLayout llPicWxjs;

  /**
   * Declared as LinearLayout, so only LinearLayout and ViewGroup methods are available on it.
   */
  @NonNull
  public final LinearLayout rgHome;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlAdvanced;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RelativeLayout rlPopJs;

  @NonNull
  public final RelativeLayout rlStudy;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAdvcanced;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvUserTalkJs;

  /**
   * Twenty-four parameters, most sharing a type with their neighbours. Reordering them here
   * without reordering the call in bind would compile and silently mix up views.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView downClose,
      @NonNull FrameLayout flHome, @NonNull ImageView ivActivity, @NonNull ImageView ivAdvcanced,
      @NonNull TextView ivDown, @NonNull ImageView ivHome, @NonNull ImageView ivMine,
      @NonNull ImageView ivStudy, @NonNull ImageView ivUserTalkJs,
      @NonNull LinearLayout llPicWxjs, @NonNull LinearLayout rgHome,
      @NonNull RelativeLayout rlActivity, @NonNull RelativeLayout rlAdvanced,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlMine,
      @NonNull RelativeLayout rlPopJs, @NonNull RelativeLayout rlStudy,
      @NonNull TextView tvActivity, @NonNull TextView tvAdvcanced, @NonNull TextView tvHome,
      @NonNull TextView tvMine, @NonNull TextView tvStudy, @NonNull TextView tvUserTalkJs) {
    this.rootView = rootView;
    this.downClose = downClose;
    this.flHome = flHome;
    this.ivActivity = ivActivity;
    this.ivAdvcanced = ivAdvcanced;
    this.ivDown = ivDown;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivStudy = ivStudy;
    this.ivUserTalkJs = ivUserTalkJs;
    this.llPicWxjs = llPicWxjs;
    this.rgHome = rgHome;
    this.rlActivity = rlActivity;
    this.rlAdvanced = rlAdvanced;
    this.rlHome = rlHome;
    this.rlMine = rlMine;
    this.rlPopJs = rlPopJs;
    this.rlStudy = rlStudy;
    this.tvActivity = tvActivity;
    this.tvAdvcanced = tvAdvcanced;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvStudy = tvStudy;
    this.tvUserTalkJs = tvUserTalkJs;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast applied in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent. The root is neither attached nor given parent
   * layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root rather than the parent,
    // and bind searches the correct tree.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the checks stop at the first failure, a layout missing several IDs needs repeated runs
   * to reveal each one.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Reassigned before each findViewById so that, after a break, it names the view that failed.
    // If rl_home is the first absent ID, the message is built from R.id.rl_home.
    int id;
    missingId: {
      // Checked first, so when several IDs are absent this one is reported if it is among them.
      id = R.id.down_close;
      ImageView downClose = rootView.findViewById(id);
      if (downClose == null) {
        break missingId;
      }

      id = R.id.fl_home;
      FrameLayout flHome = rootView.findViewById(id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = rootView.findViewById(id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_advcanced;
      ImageView ivAdvcanced = rootView.findViewById(id);
      if (ivAdvcanced == null) {
        break missingId;
      }

      id = R.id.iv_down;
      TextView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_study;
      ImageView ivStudy = rootView.findViewById(id);
      if (ivStudy == null) {
        break missingId;
      }

      id = R.id.iv_user_talk_js;
      ImageView ivUserTalkJs = rootView.findViewById(id);
      if (ivUserTalkJs == null) {
        break missingId;
      }

      id = R.id.ll_pic_wxjs;
      LinearLayout llPicWxjs = rootView.findViewById(id);
      if (llPicWxjs == null) {
        break missingId;
      }

      id = R.id.rg_home;
      LinearLayout rgHome = rootView.findViewById(id);
      if (rgHome == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      RelativeLayout rlActivity = rootView.findViewById(id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rl_advanced;
      RelativeLayout rlAdvanced = rootView.findViewById(id);
      if (rlAdvanced == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = rootView.findViewById(id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = rootView.findViewById(id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.rl_pop_js;
      RelativeLayout rlPopJs = rootView.findViewById(id);
      if (rlPopJs == null) {
        break missingId;
      }

      id = R.id.rl_study;
      RelativeLayout rlStudy = rootView.findViewById(id);
      if (rlStudy == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_advcanced;
      TextView tvAdvcanced = rootView.findViewById(id);
      if (tvAdvcanced == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_user_talk_js;
      TextView tvUserTalkJs = rootView.findViewById(id);
      if (tvUserTalkJs == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws a ClassCastException if the root of activity_main is
      // some other type.
      return new ActivityMainBinding((RelativeLayout) rootView, downClose, flHome, ivActivity,
          ivAdvcanced, ivDown, ivHome, ivMine, ivStudy, ivUserTalkJs, llPicWxjs, rgHome,
          rlActivity, rlAdvanced, rlHome, rlMine, rlPopJs, rlStudy, tvActivity, tvAdvcanced, tvHome,
          tvMine, tvStudy, tvUserTalkJs);
    }
    // Runs only after a break. The message carries the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
