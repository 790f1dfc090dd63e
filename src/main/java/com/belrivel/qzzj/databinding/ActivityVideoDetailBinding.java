/*
 * Holds direct references to the views of the activity_video_detail layout under a RelativeLayout
 * root: ImageViews, LinearLayout and RelativeLayout sections, two RecyclerViews, several
 * TextViews, a JzPlayerJava video view and a plain View. inflate builds the tree and passes it to
 * bind. bind resolves every ID once in a fixed sequence and casts each result to its declared
 * type. It calls the private constructor only after the last lookup succeeds. Callers read the
 * public final fields instead of repeating findViewById, and none of them can be null.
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
import com.belrivel.qzzj.view.JzPlayerJava;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llChapterContent;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTalkTop;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RelativeLayout rlCommentContent;

  @NonNull
  public final RelativeLayout rlTalk;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final RecyclerView rvTalk;

  @NonNull
  public final TextView talkNum;

  @NonNull
  public final TextView tvChooseChapterTip;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTalkNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZan;

  /**
   * Because the field is typed JzPlayerJava, bind casts the view under R.id.video to that class; a
   * layout that puts another widget there fails with ClassCastException.
   */
  @NonNull
  public final JzPlayerJava video;

  /**
   * This field is typed only as View, so any widget under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * zan and llZan are separate LinearLayouts bound from R.id.zan and R.id.ll_zan, and talkNum and
   * tvTalkNum likewise come from talk_num and tv_talk_num. Choose between them by the ID in the
   * layout, not by the field name.
   */
  @NonNull
  public final LinearLayout zan;

  /**
   * Besides the root, twenty-six views are passed positionally, with long runs of the same type,
   * such as the nine TextViews from talkNum to tvZan. Reordering parameters here, or arguments at
   * the call in bind, still compiles but wires fields to the wrong views.
   */
  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivZan,
      @NonNull LinearLayout llChapterContent, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llTalkTop, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llZan, @NonNull RelativeLayout rlCommentContent,
      @NonNull RelativeLayout rlTalk, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvChapter,
      @NonNull RecyclerView rvTalk, @NonNull TextView talkNum,
      @NonNull TextView tvChooseChapterTip, @NonNull TextView tvClassName,
      @NonNull TextView tvCollect, @NonNull TextView tvDate, @NonNull TextView tvNo,
      @NonNull TextView tvTalkNum, @NonNull TextView tvTitle, @NonNull TextView tvZan,
      @NonNull JzPlayerJava video, @NonNull View view, @NonNull LinearLayout zan) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivZan = ivZan;
    this.llChapterContent = llChapterContent;
    this.llCollect = llCollect;
    this.llNum = llNum;
    this.llTalkTop = llTalkTop;
    this.llTitle = llTitle;
    this.llZan = llZan;
    this.rlCommentContent = rlCommentContent;
    this.rlTalk = rlTalk;
    this.rlTop = rlTop;
    this.rvChapter = rvChapter;
    this.rvTalk = rvTalk;
    this.talkNum = talkNum;
    this.tvChooseChapterTip = tvChooseChapterTip;
    this.tvClassName = tvClassName;
    this.tvCollect = tvCollect;
    this.tvDate = tvDate;
    this.tvNo = tvNo;
    this.tvTalkNum = tvTalkNum;
    this.tvTitle = tvTitle;
    this.tvZan = tvZan;
    this.video = video;
    this.view = view;
    this.zan = zan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params here; whether the root is
    // actually added depends on the flag below.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    // This branch dereferences parent, so a true flag with a null parent fails with
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are absent: the first missing
      // one in this sequence ends the block.
      id = R.id.iv_back;
      // Each typed assignment from findViewById is an unchecked generic cast. A view of a
      // different class under an expected ID throws ClassCastException here, not the missing-view
      // NullPointerException.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.llChapterContent;
      LinearLayout llChapterContent = rootView.findViewById(id);
      if (llChapterContent == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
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

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.rlCommentContent;
      RelativeLayout rlCommentContent = rootView.findViewById(id);
      if (rlCommentContent == null) {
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

      id = R.id.rvChapter;
      RecyclerView rvChapter = rootView.findViewById(id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.rv_talk;
      RecyclerView rvTalk = rootView.findViewById(id);
      if (rvTalk == null) {
        break missingId;
      }

      id = R.id.talk_num;
      TextView talkNum = rootView.findViewById(id);
      if (talkNum == null) {
        break missingId;
      }

      id = R.id.tvChooseChapterTip;
      TextView tvChooseChapterTip = rootView.findViewById(id);
      if (tvChooseChapterTip == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_talk_num;
      TextView tvTalkNum = rootView.findViewById(id);
      if (tvTalkNum == null) {
        break missingId;
      }

      // This ID comes from com.belrivel.qzzj.teacher.R, not the R imported here. findViewById
      // matches only the integer, so it must equal the tv_title ID inside this layout.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.video;
      JzPlayerJava video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.zan;
      LinearLayout zan = rootView.findViewById(id);
      if (zan == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout is detected only after
      // all twenty-six child lookups pass.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, ivBack, ivCollect, ivZan,
          llChapterContent, llCollect, llNum, llTalkTop, llTitle, llZan, rlCommentContent, rlTalk,
          rlTop, rvChapter, rvTalk, talkNum, tvChooseChapterTip, tvClassName, tvCollect, tvDate,
          tvNo, tvTalkNum, tvTitle, tvZan, video, view, zan);
    }
    // For example, with iv_back and iv_collect present but iv_zan missing, id holds R.id.iv_zan
    // and the message names it. If tv_title is the missing one, this looks up an integer taken
    // from the other R class. If rootView's resources do not define it, getResourceName throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
