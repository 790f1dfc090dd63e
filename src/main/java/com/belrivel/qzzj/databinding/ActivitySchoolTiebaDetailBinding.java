/*
 * Maps the activity_school_tieba_detail layout onto twenty-five public final fields plus the
 * RelativeLayout root: four ImageViews, five LinearLayouts, four RelativeLayouts, two
 * RecyclerViews, nine TextViews and one nested BaseTitleBinding. Both inflate methods end by
 * calling bind, which looks the ids up one after another and builds the object only when all are
 * found. The first absent id stops the search and becomes the NullPointerException message, so
 * later ids are not checked at all. Callers read the fields directly, and no method changes them
 * after construction.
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

public final class ActivitySchoolTiebaDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ImageView fields are cast from findViewById by assignment, so each id must name an
   * ImageView or a subclass of it in the layout.
   */
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDianzan;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTalkTop;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlTalk;

  /**
   * rvPic and rvTalk are RecyclerViews. This binding sets nothing on them, so any adapter or
   * layout manager comes from the code using it.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvTalk;

  /**
   * title1 exposes the nested title bar through BaseTitleBinding rather than as a View.
   */
  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * tvNo is held as a RelativeLayout, not a TextView, so code using it gets layout methods only.
   */
  @NonNull
  public final RelativeLayout tvNo;

  @NonNull
  public final TextView tvNumDown;

  @NonNull
  public final TextView tvTalkNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final TextView tvZd;

  /**
   * The private constructor takes arguments in the same order as the fields are declared, which is
   * also the order in which bind looks them up. Only bind calls it.
   */
  private ActivitySchoolTiebaDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivPic, @NonNull ImageView ivUser,
      @NonNull ImageView ivZan, @NonNull LinearLayout llCollect, @NonNull LinearLayout llDianzan,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llTalkTop, @NonNull LinearLayout llZan,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlPic, @NonNull RelativeLayout rlTalk,
      @NonNull RecyclerView rvPic, @NonNull RecyclerView rvTalk, @NonNull BaseTitleBinding title1,
      @NonNull TextView tvCollect, @NonNull TextView tvGuanzhu, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull RelativeLayout tvNo, @NonNull TextView tvNumDown,
      @NonNull TextView tvTalkNum, @NonNull TextView tvTime, @NonNull TextView tvZanNum,
      @NonNull TextView tvZd) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivPic = ivPic;
    this.ivUser = ivUser;
    this.ivZan = ivZan;
    this.llCollect = llCollect;
    this.llDianzan = llDianzan;
    this.llNum = llNum;
    this.llTalkTop = llTalkTop;
    this.llZan = llZan;
    this.rlInfo = rlInfo;
    this.rlPic = rlPic;
    this.rlTalk = rlTalk;
    this.rvPic = rvPic;
    this.rvTalk = rvTalk;
    this.title1 = title1;
    this.tvCollect = tvCollect;
    this.tvGuanzhu = tvGuanzhu;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNumDown = tvNumDown;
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
  public static ActivitySchoolTiebaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolTiebaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so layout parameters come from it without attaching.
    // attachToParent true then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_tieba_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolTiebaDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id first, then looks it up, and a null result breaks out with id still
    // holding it. If iv_collect through rv_talk all exist but title1 is absent, the block exits at
    // title1 and no later id, such as tv_zd, is looked up.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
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

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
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

      // title1 is fetched as a plain View because the field keeps only the BaseTitleBinding built
      // from it after the null check.
      id = R.id.title1;
      View title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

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

      // The tv_no lookup assigns to RelativeLayout, so a different view class under that id fails
      // with ClassCastException instead of a null break.
      id = R.id.tv_no;
      RelativeLayout tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_num_down;
      TextView tvNumDown = rootView.findViewById(id);
      if (tvNumDown == null) {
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

      // All twenty-five lookups must succeed to reach this point. The root cast requires the
      // layout's top view to be a RelativeLayout.
      return new ActivitySchoolTiebaDetailBinding((RelativeLayout) rootView, ivCollect, ivPic,
          ivUser, ivZan, llCollect, llDianzan, llNum, llTalkTop, llZan, rlInfo, rlPic, rlTalk,
          rvPic, rvTalk, binding_title1, tvCollect, tvGuanzhu, tvInfo, tvName, tvNo, tvNumDown,
          tvTalkNum, tvTime, tvZanNum, tvZd);
    }
    // Only reached by a break. getResourceName converts the saved int id to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
