/*
 * Binds the activity_ti_wen_detail_list layout to typed fields. It either inflates that layout or
 * takes a root that is already inflated, then finds sixteen child views by resource id and keeps
 * them, together with the root, in an immutable holder. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor, so an instance exists only when every lookup
 * has succeeded. A missing view stops binding with a NullPointerException that names the resource,
 * and a root that is not a LinearLayout fails the cast during construction.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and assigned once, so a binding stays tied to the single view tree it was
 * built from.
 */
public final class ActivityTiWenDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView EarnedText;

  @NonNull
  public final TextView Rulebook;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView blueText;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView lraderboard;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RelativeLayout toolbarTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitle1;

  @NonNull
  public final TextView tvTitle;

  private ActivityTiWenDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView EarnedText, @NonNull TextView Rulebook, @NonNull ImageView back,
      @NonNull TextView blueText, @NonNull TextView done, @NonNull ImageView iv,
      @NonNull ImageView ivCollect, @NonNull TextView lraderboard,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlCollect,
      @NonNull RecyclerView rvContent, @NonNull RelativeLayout toolbarTitle,
      @NonNull TextView tvCollect, @NonNull TextView tvRightTitle, @NonNull TextView tvRightTitle1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.EarnedText = EarnedText;
    this.Rulebook = Rulebook;
    this.back = back;
    this.blueText = blueText;
    this.done = done;
    this.iv = iv;
    this.ivCollect = ivCollect;
    this.lraderboard = lraderboard;
    this.refreshLayout = refreshLayout;
    this.rlCollect = rlCollect;
    this.rvContent = rvContent;
    this.toolbarTitle = toolbarTitle;
    this.tvCollect = tvCollect;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle1 = tvRightTitle1;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout because bind casts it to
   * that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiWenDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent turns the root's layout_ attributes into LayoutParams, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiWenDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here. The parent only supplies LayoutParams for
    // the root, and attaching is done by hand below, so the returned binding wraps exactly the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_ti_wen_detail_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiWenDetailListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it holding the failing id, and a full pass
    // returns from inside the block, so the code after the block runs only on failure. For
    // example, if both back and done are absent, the checks stop at back and the message names
    // back.
    missingId: {
      id = R.id.Earned_text;
      // findViewById is generic, so a view under this id that is not a TextView throws
      // ClassCastException at the assignment instead of reaching the missing-id report.
      TextView EarnedText = rootView.findViewById(id);
      if (EarnedText == null) {
        break missingId;
      }

      id = R.id.Rulebook;
      TextView Rulebook = rootView.findViewById(id);
      if (Rulebook == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blue_text;
      TextView blueText = rootView.findViewById(id);
      if (blueText == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.lraderboard;
      TextView lraderboard = rootView.findViewById(id);
      if (lraderboard == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = rootView.findViewById(id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      RelativeLayout toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title1;
      TextView tvRightTitle1 = rootView.findViewById(id);
      if (tvRightTitle1 == null) {
        break missingId;
      }

      // This id comes from com.belrivel.qzzj.teacher.R, not from the R imported above, so the
      // layout must carry a view under that id or bind throws.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even when every view was found.
      return new ActivityTiWenDetailListBinding((LinearLayout) rootView, EarnedText, Rulebook,
          back, blueText, done, iv, ivCollect, lraderboard, refreshLayout, rlCollect, rvContent,
          toolbarTitle, tvCollect, tvRightTitle, tvRightTitle1, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like :id/Earned_text rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
