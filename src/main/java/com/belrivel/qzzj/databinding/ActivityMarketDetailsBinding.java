/*
 * Binds the views of the activity_market_details layout to typed, final fields so callers can
 * reach them without repeated lookups. Both inflate methods build the view tree and then hand it
 * to bind. bind finds every required view by id, wraps the empty and toolbar subtrees in their own
 * binding objects, and calls the private constructor only when every view exists. The field
 * references never change after construction, and getRoot hands back the RelativeLayout at the top
 * of the tree.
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

public final class ActivityMarketDetailsBinding implements ViewBinding {
  /**
   * Top of the tree; it is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Not a raw view: bind wraps the view found under R.id.empty in EmptyPlaceBinding, so its
   * children are reached through this nested object.
   */
  @NonNull
  public final EmptyPlaceBinding empty;

  @NonNull
  public final TextView focus;

  @NonNull
  public final ImageView ivMyCollect;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDianzan;

  @NonNull
  public final LinearLayout llTalkTop;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlTalk;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * Nested binding built from the view found under R.id.toolbar, in the same way as empty.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMyCollect;

  @NonNull
  public final TextView tvName;

  /**
   * Holds a RelativeLayout, not a TextView; bind assigns the found view to that type, so any other
   * view class under R.id.tv_no fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTalkDown;

  @NonNull
  public final TextView tvTalkNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final TextView tvZd;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * and the fields are fixed from here on.
   */
  private ActivityMarketDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull EmptyPlaceBinding empty, @NonNull TextView focus, @NonNull ImageView ivMyCollect,
      @NonNull ImageView ivZan, @NonNull LinearLayout llCollect, @NonNull LinearLayout llDianzan,
      @NonNull LinearLayout llTalkTop, @NonNull LinearLayout llZan,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlTalk,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvPhotos, @NonNull BaseTitleBinding toolbar, @NonNull TextView tvDes,
      @NonNull TextView tvMyCollect, @NonNull TextView tvName, @NonNull RelativeLayout tvNo,
      @NonNull TextView tvPrice, @NonNull TextView tvTalkDown, @NonNull TextView tvTalkNum,
      @NonNull TextView tvTime, @NonNull TextView tvZanNum, @NonNull TextView tvZd) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.empty = empty;
    this.focus = focus;
    this.ivMyCollect = ivMyCollect;
    this.ivZan = ivZan;
    this.llCollect = llCollect;
    this.llDianzan = llDianzan;
    this.llTalkTop = llTalkTop;
    this.llZan = llZan;
    this.rlComment = rlComment;
    this.rlTalk = rlTalk;
    this.rlTop = rlTop;
    this.rvComment = rvComment;
    this.rvPhotos = rvPhotos;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.tvMyCollect = tvMyCollect;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvTalkDown = tvTalkDown;
    this.tvTalkNum = tvTalkNum;
    this.tvTime = tvTime;
    this.tvZanNum = tvZanNum;
    this.tvZd = tvZd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; with no parent, the root's layout
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies layout params here and the explicit addView below does the attaching. A true
    // attachToParent with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.activity_market_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses bind, so an inflated layout that lacks a required id fails here with the same
    // exception.
    return bind(root);
  }

  @NonNull
  public static ActivityMarketDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Falling off the end of this labeled block is impossible because it ends in a return, so
    // reaching the code after it means some break fired and id still holds that lookup's id.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so a missing empty view is reported as
      // R.id.empty before any nested binding is tried.
      EmptyPlaceBinding binding_empty = EmptyPlaceBinding.bind(empty);

      id = R.id.focus;
      TextView focus = rootView.findViewById(id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.iv_my_collect;
      ImageView ivMyCollect = rootView.findViewById(id);
      if (ivMyCollect == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_dianzan;
      LinearLayout llDianzan = rootView.findViewById(id);
      if (llDianzan == null) {
        break missingId;
      }

      id = R.id.ll_talk_top;
      LinearLayout llTalkTop = rootView.findViewById(id);
      if (llTalkTop == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_talk;
      RelativeLayout rlTalk = rootView.findViewById(id);
      if (rlTalk == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_my_collect;
      TextView tvMyCollect = rootView.findViewById(id);
      if (tvMyCollect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      RelativeLayout tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_talk_down;
      TextView tvTalkDown = rootView.findViewById(id);
      if (tvTalkDown == null) {
        break missingId;
      }

      id = R.id.tv_talk_num;
      TextView tvTalkNum = rootView.findViewById(id);
      if (tvTalkNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = rootView.findViewById(id);
      if (tvZanNum == null) {
        break missingId;
      }

      id = R.id.tv_zd;
      TextView tvZd = rootView.findViewById(id);
      if (tvZd == null) {
        break missingId;
      }

      // The cast runs only after all 25 lookups pass; if the root is not a RelativeLayout, this
      // throws ClassCastException rather than the missing-view error.
      return new ActivityMarketDetailsBinding((RelativeLayout) rootView, avatar, binding_empty,
          focus, ivMyCollect, ivZan, llCollect, llDianzan, llTalkTop, llZan, rlComment, rlTalk,
          rlTop, rvComment, rvPhotos, binding_toolbar, tvDes, tvMyCollect, tvName, tvNo, tvPrice,
          tvTalkDown, tvTalkNum, tvTime, tvZanNum, tvZd);
    }
    // Lookups run in a fixed order and stop at the first gap, so only one id is reported. With
    // both avatar and focus absent, id is R.id.avatar when the break fires, and getResourceName
    // turns it into the package:type/name form ending in id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
