/*
 * Binds the views of the activity_moral_education_manager layout, whose root is a
 * ConstraintLayout, to final typed fields. The inflate overloads build the tree and call bind.
 * bind looks up the required views in a fixed order and builds the instance only after every
 * lookup succeeds. The first view that is not found ends binding with a NullPointerException that
 * carries its resource name, and no later views are checked. Unlike a title bar bound through its
 * own binding class, toolbarTitle here is kept as the raw RelativeLayout.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.OneKeyClearEditText;

/**
 * Only bind creates instances, and each field refers to a view inside the tree under rootView.
 */
public final class ActivityMoralEducationManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final OneKeyClearEditText etSearch;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView lraderboard;

  /**
   * A ConstraintLayout Placeholder, found and held like any other view in the layout.
   */
  @NonNull
  public final Placeholder placeholderView;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RecyclerView rvLeft;

  /**
   * Held as the plain RelativeLayout found by id, so its children are reached through that view
   * rather than through a nested binding.
   */
  @NonNull
  public final RelativeLayout toolbarTitle;

  @NonNull
  public final TextView tvBtnSearch;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitle1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpRight;

  private ActivityMoralEducationManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView EarnedText, @NonNull TextView Rulebook, @NonNull ImageView back,
      @NonNull TextView blueText, @NonNull TextView done, @NonNull OneKeyClearEditText etSearch,
      @NonNull ImageView iv, @NonNull ImageView ivCollect, @NonNull TextView lraderboard,
      @NonNull Placeholder placeholderView, @NonNull RelativeLayout rlCollect,
      @NonNull RecyclerView rvLeft, @NonNull RelativeLayout toolbarTitle,
      @NonNull TextView tvBtnSearch, @NonNull TextView tvCollect, @NonNull TextView tvRightTitle,
      @NonNull TextView tvRightTitle1, @NonNull TextView tvTitle, @NonNull ViewPager2 vpRight) {
    this.rootView = rootView;
    this.EarnedText = EarnedText;
    this.Rulebook = Rulebook;
    this.back = back;
    this.blueText = blueText;
    this.done = done;
    this.etSearch = etSearch;
    this.iv = iv;
    this.ivCollect = ivCollect;
    this.lraderboard = lraderboard;
    this.placeholderView = placeholderView;
    this.rlCollect = rlCollect;
    this.rvLeft = rvLeft;
    this.toolbarTitle = toolbarTitle;
    this.tvBtnSearch = tvBtnSearch;
    this.tvCollect = tvCollect;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle1 = tvRightTitle1;
    this.tvTitle = tvTitle;
    this.vpRight = vpRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMoralEducationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoralEducationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach: the parent only supplies
    // layout params, and addView below does the attaching. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_moral_education_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, so views elsewhere in the parent are never matched.
    return bind(root);
  }

  @NonNull
  public static ActivityMoralEducationManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When the block is left by break, id is the first id in
    // this order whose view was not found.
    missingId: {
      id = R.id.Earned_text;
      // findViewById searches rootView and its descendants. If the id occurs more than once in the
      // tree, the first match found is the one kept.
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

      id = R.id.etSearch;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // a OneKeyClearEditText raises ClassCastException here, not the missing-view error.
      OneKeyClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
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

      id = R.id.placeholderView;
      Placeholder placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = rootView.findViewById(id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rvLeft;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      RelativeLayout toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvBtnSearch;
      TextView tvBtnSearch = rootView.findViewById(id);
      if (tvBtnSearch == null) {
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

      // This id comes from com.belrivel.qzzj.teacher.R rather than com.belrivel.qzzj.R. The search
      // still runs under rootView, so the layout must contain a view carrying that id value.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpRight;
      ViewPager2 vpRight = rootView.findViewById(id);
      if (vpRight == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout. Any other root class
      // throws ClassCastException even when all views are present.
      return new ActivityMoralEducationManagerBinding((ConstraintLayout) rootView, EarnedText,
          Rulebook, back, blueText, done, etSearch, iv, ivCollect, lraderboard, placeholderView,
          rlCollect, rvLeft, toolbarTitle, tvBtnSearch, tvCollect, tvRightTitle, tvRightTitle1,
          tvTitle, vpRight);
    }
    // Example: if every view up to tvBtnSearch is found but tv_collect is not, id holds
    // R.id.tv_collect, and the message ends with its package:id/tv_collect name. Views after it in
    // the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
