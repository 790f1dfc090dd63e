/*
 * Binds the activity_base_web layout, whose root is a LinearLayout holding a WebView and a set of
 * title-bar text and image views, to typed fields. inflate creates the root and passes it to bind.
 * bind looks up fifteen required ids in order and builds an immutable instance through the private
 * constructor. Unlike several sibling layouts it has no nested toolbar binding; every child is a
 * direct field. tv_title is resolved through a different package's R class. The first id that
 * cannot be found aborts the bind with a NullPointerException naming that resource.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityBaseWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names EarnedText and Rulebook keep the capitalisation of their ids, Earned_text and
   * Rulebook.
   */
  @NonNull
  public final TextView EarnedText;

  @NonNull
  public final TextView Rulebook;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView blueText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView lraderboard;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitle1;

  @NonNull
  public final TextView tvTitle;

  /**
   * The WebView is exposed as-is; loading content and configuring it are left to the caller.
   */
  @NonNull
  public final WebView wv;

  /**
   * Private, so instances exist only after bind has checked all fifteen children.
   */
  private ActivityBaseWebBinding(@NonNull LinearLayout rootView, @NonNull TextView EarnedText,
      @NonNull TextView Rulebook, @NonNull ImageView back, @NonNull TextView blueText,
      @NonNull ImageView close, @NonNull TextView done, @NonNull ImageView iv,
      @NonNull ImageView ivCollect, @NonNull TextView lraderboard,
      @NonNull RelativeLayout rlCollect, @NonNull TextView tvCollect,
      @NonNull TextView tvRightTitle, @NonNull TextView tvRightTitle1, @NonNull TextView tvTitle,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.EarnedText = EarnedText;
    this.Rulebook = Rulebook;
    this.back = back;
    this.blueText = blueText;
    this.close = close;
    this.done = done;
    this.iv = iv;
    this.ivCollect = ivCollect;
    this.lraderboard = lraderboard;
    this.rlCollect = rlCollect;
    this.tvCollect = tvCollect;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle1 = tvRightTitle1;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root; attaching it afterwards requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // For example, if Earned_text, Rulebook and back are found but blue_text is not, id is
    // R.id.blue_text at exit and wv is never looked up.
    missingId: {
      id = R.id.Earned_text;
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

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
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

      id = R.id.rl_collect;
      RelativeLayout rlCollect = rootView.findViewById(id);
      if (rlCollect == null) {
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

      // This id comes from the com.belrivel.qzzj.teacher R class rather than this package's R; the
      // layout's view must carry that id value.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // wv is the last lookup, so a missing WebView is reported only after every earlier id has
      // resolved.
      id = R.id.wv;
      WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityBaseWebBinding((LinearLayout) rootView, EarnedText, Rulebook, back,
          blueText, close, done, iv, ivCollect, lraderboard, rlCollect, tvCollect, tvRightTitle,
          tvRightTitle1, tvTitle, wv);
    }
    // Reached only by a break; getResourceName turns the failing id into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
