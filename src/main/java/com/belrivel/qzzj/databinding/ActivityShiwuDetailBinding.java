/*
 * Gives typed access to the views of the activity_shiwu_detail layout. inflate builds the layout
 * and hands its root to bind. bind looks up thirteen child ids in a fixed order and wraps title1
 * in a BaseTitleBinding. Only when all are found does it construct the object around the
 * RelativeLayout root. The fields are final and set once, so a new layout needs a new bind call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityShiwuDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so the layout root must be of that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlTalk;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvTalk;

  /**
   * Nested binding for the title view; its children are reached through it.
   */
  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Several parameters share a type: two ImageView, two LinearLayout, three RelativeLayout, two
   * RecyclerView and three TextView. Swapping two of the same type would still compile, so the
   * call in bind must match this order.
   */
  private ActivityShiwuDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivPic, @NonNull LinearLayout llNum, @NonNull LinearLayout llZan,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlPic, @NonNull RelativeLayout rlTalk,
      @NonNull RecyclerView rvPic, @NonNull RecyclerView rvTalk, @NonNull BaseTitleBinding title1,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivPic = ivPic;
    this.llNum = llNum;
    this.llZan = llZan;
    this.rlInfo = rlInfo;
    this.rlPic = rlPic;
    this.rlTalk = rlTalk;
    this.rvPic = rvPic;
    this.rvTalk = rvTalk;
    this.title1 = title1;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiwuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiwuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the layout root. addView then attaches it only
    // when the caller asks.
    View root = inflater.inflate(R.layout.activity_shiwu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiwuDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id still set to it. For example, if rl_pic is
    // absent, the five earlier lookups pass and the error names rl_pic.
    missingId: {
      id = R.id.iv;
      // findViewById searches the root and all of its descendants, so a matching view is found at
      // any depth of the layout.
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.rl_talk;
      RelativeLayout rlTalk = rootView.findViewById(id);
      if (rlTalk == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rv_talk;
      RecyclerView rvTalk = rootView.findViewById(id);
      if (rvTalk == null) {
        break missingId;
      }

      id = R.id.title1;
      View title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast still fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityShiwuDetailBinding((RelativeLayout) rootView, iv, ivPic, llNum, llZan,
          rlInfo, rlPic, rlTalk, rvPic, rvTalk, binding_title1, tvInfo, tvName, tvTime);
    }
    // getResourceName yields the id's package:type/entry name for the message of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
