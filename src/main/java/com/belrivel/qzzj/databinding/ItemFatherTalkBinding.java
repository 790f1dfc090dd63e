/*
 * Gives typed access to twelve views of the item_father_talk layout: images, text labels, three
 * linear containers, an info block and a nested RecyclerView. Either inflate overload creates the
 * tree, and bind then looks up every id in a fixed order. A missing id aborts with a
 * NullPointerException that names the resource. Otherwise the private constructor stores each view
 * once in a final field, so one binding always refers to a single view tree. Nothing here sets an
 * adapter or layout manager on rv or fills any text; that is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemFatherTalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llTalk;

  @NonNull
  public final LinearLayout llTalkTwo;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTalkNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * passed a null check.
   */
  private ItemFatherTalkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivZan, @NonNull LinearLayout llTalk, @NonNull LinearLayout llTalkTwo,
      @NonNull LinearLayout llZan, @NonNull RelativeLayout rlInfo, @NonNull RecyclerView rv,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvTalkNum,
      @NonNull TextView tvTime, @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivZan = ivZan;
    this.llTalk = llTalk;
    this.llTalkTwo = llTalkTwo;
    this.llZan = llZan;
    this.rlInfo = rlInfo;
    this.rv = rv;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTalkNum = tvTalkNum;
    this.tvTime = tvTime;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFatherTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout_ attributes on the XML root have no parent to turn
    // them into LayoutParams, so they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFatherTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout parameters. Attaching is done separately below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_father_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFatherTalkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants. Its generic return is cast to the
      // declared type, so a view with this id but of another class throws ClassCastException here
      // rather than a missing-view error.
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }

      // The checks run in declaration order, so when several ids are absent the message names the
      // first one. For example, if both iv_zan and tv_zan_num are missing, only iv_zan is
      // reported.
      ImageView ivZan = rootView.findViewById(R.id.iv_zan);
      if (ivZan == null) {
        id = R.id.iv_zan;
        break missingId;
      }

      LinearLayout llTalk = rootView.findViewById(R.id.ll_talk);
      if (llTalk == null) {
        id = R.id.ll_talk;
        break missingId;
      }

      LinearLayout llTalkTwo = rootView.findViewById(R.id.ll_talk_two);
      if (llTalkTwo == null) {
        id = R.id.ll_talk_two;
        break missingId;
      }

      LinearLayout llZan = rootView.findViewById(R.id.ll_zan);
      if (llZan == null) {
        id = R.id.ll_zan;
        break missingId;
      }

      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        id = R.id.rl_info;
        break missingId;
      }

      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }

      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        id = R.id.tv_info;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvTalkNum = rootView.findViewById(R.id.tv_talk_num);
      if (tvTalkNum == null) {
        id = R.id.tv_talk_num;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      TextView tvZanNum = rootView.findViewById(R.id.tv_zan_num);
      if (tvZanNum == null) {
        id = R.id.tv_zan_num;
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the root itself to be a
      // RelativeLayout, even though the RelativeLayout rlInfo is a separate child.
      return new ItemFatherTalkBinding((RelativeLayout) rootView, iv, ivZan, llTalk, llTalkTwo,
          llZan, rlInfo, rv, tvInfo, tvName, tvTalkNum, tvTime, tvZanNum);
    }
    // getResourceName turns the numeric id back into its "package:id/name" form, so the message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
