/*
 * Wraps the activity_dormitory layout in an object holding a typed, non-null reference to each
 * required view. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing view tree to bind, and both paths end in bind. bind looks up the ids in a fixed
 * order, wraps the layout_bottom1 block with LayoutMyRank1Binding.bind, and calls the private
 * constructor only after every lookup has succeeded. A missing view ends the process with a
 * NullPointerException that names its id, so no partly filled binding is ever returned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The constructor sets each public field exactly once, and they are final, so a binding always
 * points at the views it was built from.
 */
public final class ActivityDormitoryBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the passed view to RelativeLayout and stores that same
   * object here.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final AppCompatImageView ivIntegralBg;

  /**
   * A nested binding rather than a plain view: bind finds the view with the layout_bottom1 id and
   * hands it to LayoutMyRank1Binding.bind, so the children of that block are reached through this
   * object.
   */
  @NonNull
  public final LayoutMyRank1Binding layoutBottom1;

  @NonNull
  public final TextView lraderboard;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RecyclerView rlRank1;

  @NonNull
  public final SmartRefreshLayout smLayout1;

  @NonNull
  public final RelativeLayout toolbarTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitle1;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor only stores references and does no checks of its own.
   */
  private ActivityDormitoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView EarnedText, @NonNull TextView Rulebook, @NonNull ImageView back,
      @NonNull TextView blueText, @NonNull TextView done, @NonNull ImageView iv,
      @NonNull ImageView ivCollect, @NonNull AppCompatImageView ivIntegralBg,
      @NonNull LayoutMyRank1Binding layoutBottom1, @NonNull TextView lraderboard,
      @NonNull RelativeLayout rlCollect, @NonNull RecyclerView rlRank1,
      @NonNull SmartRefreshLayout smLayout1, @NonNull RelativeLayout toolbarTitle,
      @NonNull TextView tvCollect, @NonNull TextView tvMid, @NonNull TextView tvRightTitle,
      @NonNull TextView tvRightTitle1, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.EarnedText = EarnedText;
    this.Rulebook = Rulebook;
    this.back = back;
    this.blueText = blueText;
    this.done = done;
    this.iv = iv;
    this.ivCollect = ivCollect;
    this.ivIntegralBg = ivIntegralBg;
    this.layoutBottom1 = layoutBottom1;
    this.lraderboard = lraderboard;
    this.rlCollect = rlCollect;
    this.rlRank1 = rlRank1;
    this.smLayout1 = smLayout1;
    this.toolbarTitle = toolbarTitle;
    this.tvCollect = tvCollect;
    this.tvMid = tvMid;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle1 = tvRightTitle1;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent. LayoutInflater then has no container from which to build layout params for
   * the root, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityDormitoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDormitoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_dormitory, parent, false);
    // Attaching is done by hand after inflating. parent must not be null when attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree containing these ids, whether it was inflated by this class or
   * elsewhere.
   */
  @NonNull
  public static ActivityDormitoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Earned_text;
      // findViewById searches rootView itself and all of its descendants, so a view can sit at any
      // depth of the layout.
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

      id = R.id.iv_integral_bg;
      AppCompatImageView ivIntegralBg = rootView.findViewById(id);
      if (ivIntegralBg == null) {
        break missingId;
      }

      id = R.id.layout_bottom1;
      // The included block is fetched as a plain View because it is passed on to another binding
      // instead of being stored directly.
      View layoutBottom1 = rootView.findViewById(id);
      if (layoutBottom1 == null) {
        break missingId;
      }
      // Any exception thrown by LayoutMyRank1Binding.bind propagates from here, before lraderboard
      // and the later ids are checked.
      LayoutMyRank1Binding binding_layoutBottom1 = LayoutMyRank1Binding.bind(layoutBottom1);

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

      id = R.id.rl_rank1;
      RecyclerView rlRank1 = rootView.findViewById(id);
      if (rlRank1 == null) {
        break missingId;
      }

      id = R.id.sm_layout1;
      SmartRefreshLayout smLayout1 = rootView.findViewById(id);
      if (smLayout1 == null) {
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

      id = R.id.tv_mid;
      TextView tvMid = rootView.findViewById(id);
      if (tvMid == null) {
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

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // This id comes from com.belrivel.qzzj.teacher.R, not com.belrivel.qzzj.R. The view must carry
      // that id value for the lookup to find it.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // all lookups have succeeded, so a missing id is reported first.
      return new ActivityDormitoryBinding((RelativeLayout) rootView, EarnedText, Rulebook, back,
          blueText, done, iv, ivCollect, ivIntegralBg, binding_layoutBottom1, lraderboard,
          rlCollect, rlRank1, smLayout1, toolbarTitle, tvCollect, tvMid, tvRightTitle,
          tvRightTitle1, tvSubTitle, tvTitle);
    }
    // Reached only by a break, so id holds the first id that was not found. For example, if
    // Earned_text is found but Rulebook is not, id is R.id.Rulebook, and getResourceName returns a
    // name of the form package:id/Rulebook for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
