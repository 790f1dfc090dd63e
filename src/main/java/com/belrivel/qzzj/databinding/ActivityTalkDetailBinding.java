/*
 * Binds the activity_talk_detail layout. inflate creates the view tree from the layout resource
 * and passes its root to bind, which looks up fifteen required ids in order and hands the found
 * views to the private constructor. The included title1 view is wrapped in a BaseTitleBinding,
 * while every other field holds the view itself. Binding is all or nothing: the first id not found
 * ends bind with a NullPointerException naming that id. The root must be a RelativeLayout for the
 * final cast to succeed.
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

public final class ActivityTalkDetailBinding implements ViewBinding {
  /**
   * Root view handed to bind; getRoot returns this exact instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivZan;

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
  public final RelativeLayout rlTalk;

  @NonNull
  public final RecyclerView rvTalk;

  /**
   * Wraps the included title1 view, so its children are reached through this binding rather than
   * found directly here.
   */
  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Called only from bind, once all fifteen views are non-null. The four LinearLayout parameters
   * sit together, as do the five TextView parameters, so argument order is the only thing tying
   * each of those views to its field.
   */
  private ActivityTalkDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUser,
      @NonNull ImageView ivZan, @NonNull LinearLayout llDianzan, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llTalkTop, @NonNull LinearLayout llZan, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlTalk, @NonNull RecyclerView rvTalk, @NonNull BaseTitleBinding title1,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvTime, @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.ivZan = ivZan;
    this.llDianzan = llDianzan;
    this.llNum = llNum;
    this.llTalkTop = llTalkTop;
    this.llZan = llZan;
    this.rlInfo = rlInfo;
    this.rlTalk = rlTalk;
    this.rvTalk = rvTalk;
    this.title1 = title1;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvTime = tvTime;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, is used only to build the root's layout params. When attachToParent is
   * true, the root is then added with addView, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityTalkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_talk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      id = R.id.rl_talk;
      RelativeLayout rlTalk = rootView.findViewById(id);
      if (rlTalk == null) {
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
      // BaseTitleBinding.bind runs here, before tv_info and the later ids are checked, so it runs
      // even if one of them turns out to be missing.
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

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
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

      return new ActivityTalkDetailBinding((RelativeLayout) rootView, ivUser, ivZan, llDianzan,
          llNum, llTalkTop, llZan, rlInfo, rlTalk, rvTalk, binding_title1, tvInfo, tvName, tvNo,
          tvTime, tvZanNum);
    }
    // id still holds the last id assigned before the break. For example, if tv_name and tv_time
    // are both absent, tv_name is checked first and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
