/*
 * Gives typed access to the 33 required views of the activity_integral_rank layout, rooted at a
 * RelativeLayout. Three included layouts are wrapped in nested bindings, and the other views are
 * held directly. These include three RecyclerView and SmartRefreshLayout pairs, a SegmentTabLayout
 * and many TextViews. Both inflate paths end in bind. bind checks the ids one by one in
 * declaration order and either returns a fully populated instance or throws NullPointerException
 * naming the first absent id. The tv_title lookup uses a different R class from all the other
 * lookups.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityIntegralRankBinding implements ViewBinding {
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
   * Holds a LayoutMyRankBinding, while layoutBottom1 and layoutBottomDorm below hold
   * LayoutMyRank1Binding; each of the three comes from its own bind call on a different included
   * view.
   */
  @NonNull
  public final LayoutMyRankBinding layoutBottom;

  @NonNull
  public final LayoutMyRank1Binding layoutBottom1;

  @NonNull
  public final LayoutMyRank1Binding layoutBottomDorm;

  @NonNull
  public final LinearLayoutCompat liTab;

  @NonNull
  public final LinearLayoutCompat llDorm;

  @NonNull
  public final TextView lraderboard;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RecyclerView rlRank;

  @NonNull
  public final RecyclerView rlRank1;

  @NonNull
  public final RecyclerView rlRankDorm;

  @NonNull
  public final SmartRefreshLayout smLayout;

  @NonNull
  public final SmartRefreshLayout smLayout1;

  @NonNull
  public final SmartRefreshLayout smLayoutDorm;

  @NonNull
  public final SegmentTabLayout tl1;

  @NonNull
  public final RelativeLayout toolbarTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDormWeek;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitle1;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this. Java type-checks the argument order, but many parameters share a type
   * (for example, 19 TextViews), so a swapped pair would compile and silently wire the wrong views
   * to fields.
   */
  private ActivityIntegralRankBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView EarnedText, @NonNull TextView Rulebook, @NonNull ImageView back,
      @NonNull TextView blueText, @NonNull TextView done, @NonNull ImageView iv,
      @NonNull ImageView ivCollect, @NonNull AppCompatImageView ivIntegralBg,
      @NonNull LayoutMyRankBinding layoutBottom, @NonNull LayoutMyRank1Binding layoutBottom1,
      @NonNull LayoutMyRank1Binding layoutBottomDorm, @NonNull LinearLayoutCompat liTab,
      @NonNull LinearLayoutCompat llDorm, @NonNull TextView lraderboard,
      @NonNull RelativeLayout rlCollect, @NonNull RecyclerView rlRank,
      @NonNull RecyclerView rlRank1, @NonNull RecyclerView rlRankDorm,
      @NonNull SmartRefreshLayout smLayout, @NonNull SmartRefreshLayout smLayout1,
      @NonNull SmartRefreshLayout smLayoutDorm, @NonNull SegmentTabLayout tl1,
      @NonNull RelativeLayout toolbarTitle, @NonNull TextView tvCollect,
      @NonNull TextView tvDormWeek, @NonNull TextView tvMid, @NonNull TextView tvRightTitle,
      @NonNull TextView tvRightTitle1, @NonNull TextView tvSubTitle, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.EarnedText = EarnedText;
    this.Rulebook = Rulebook;
    this.back = back;
    this.blueText = blueText;
    this.done = done;
    this.iv = iv;
    this.ivCollect = ivCollect;
    this.ivIntegralBg = ivIntegralBg;
    this.layoutBottom = layoutBottom;
    this.layoutBottom1 = layoutBottom1;
    this.layoutBottomDorm = layoutBottomDorm;
    this.liTab = liTab;
    this.llDorm = llDorm;
    this.lraderboard = lraderboard;
    this.rlCollect = rlCollect;
    this.rlRank = rlRank;
    this.rlRank1 = rlRank1;
    this.rlRankDorm = rlRankDorm;
    this.smLayout = smLayout;
    this.smLayout1 = smLayout1;
    this.smLayoutDorm = smLayoutDorm;
    this.tl1 = tl1;
    this.toolbarTitle = toolbarTitle;
    this.tvCollect = tvCollect;
    this.tvDormWeek = tvDormWeek;
    this.tvMid = tvMid;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle1 = tvRightTitle1;
    this.tvSubTitle = tvSubTitle;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the addView call below, so the root gets parent's
    // layout parameters without being added twice; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralRankBinding bind(@NonNull View rootView) {
    int id;
    // All 33 lookups share the id variable, and any null result breaks out to the code after this
    // block. There, the last id stored is turned into a resource name for the exception, so only
    // the first missing view is ever reported.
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
      // findViewById's generic result is cast on assignment, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException here instead of the missing-view
      // NullPointerException.
      AppCompatImageView ivIntegralBg = rootView.findViewById(id);
      if (ivIntegralBg == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before li_tab is searched; any
      // exception it throws escapes unchanged rather than through the missing-view message below.
      LayoutMyRankBinding binding_layoutBottom = LayoutMyRankBinding.bind(layoutBottom);

      id = R.id.layout_bottom1;
      View layoutBottom1 = rootView.findViewById(id);
      if (layoutBottom1 == null) {
        break missingId;
      }
      LayoutMyRank1Binding binding_layoutBottom1 = LayoutMyRank1Binding.bind(layoutBottom1);

      id = R.id.layout_bottomDorm;
      View layoutBottomDorm = rootView.findViewById(id);
      if (layoutBottomDorm == null) {
        break missingId;
      }
      // Uses the same binding type as layoutBottom1 but a different view, so the two fields are
      // separate objects that must be updated individually.
      LayoutMyRank1Binding binding_layoutBottomDorm = LayoutMyRank1Binding.bind(layoutBottomDorm);

      id = R.id.li_tab;
      LinearLayoutCompat liTab = rootView.findViewById(id);
      if (liTab == null) {
        break missingId;
      }

      id = R.id.llDorm;
      LinearLayoutCompat llDorm = rootView.findViewById(id);
      if (llDorm == null) {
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

      // rlRank, rlRank1 and rlRankDorm are looked up independently by ids that differ only in
      // suffix; a layout missing one of them fails at that step, with that id named in the
      // message.
      id = R.id.rl_rank;
      RecyclerView rlRank = rootView.findViewById(id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.rl_rank1;
      RecyclerView rlRank1 = rootView.findViewById(id);
      if (rlRank1 == null) {
        break missingId;
      }

      id = R.id.rl_rank_dorm;
      RecyclerView rlRankDorm = rootView.findViewById(id);
      if (rlRankDorm == null) {
        break missingId;
      }

      // The three SmartRefreshLayout lookups follow the same pattern as the three RecyclerViews
      // above, each failing on its own id.
      id = R.id.sm_layout;
      SmartRefreshLayout smLayout = rootView.findViewById(id);
      if (smLayout == null) {
        break missingId;
      }

      id = R.id.sm_layout1;
      SmartRefreshLayout smLayout1 = rootView.findViewById(id);
      if (smLayout1 == null) {
        break missingId;
      }

      id = R.id.sm_layout_dorm;
      SmartRefreshLayout smLayoutDorm = rootView.findViewById(id);
      if (smLayoutDorm == null) {
        break missingId;
      }

      id = R.id.tl_1;
      // SegmentTabLayout comes from the FlycoTabLayout library; the same assignment-cast rule
      // applies, so a different widget under tl_1 throws ClassCastException.
      SegmentTabLayout tl1 = rootView.findViewById(id);
      if (tl1 == null) {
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

      id = R.id.tvDormWeek;
      TextView tvDormWeek = rootView.findViewById(id);
      if (tvDormWeek == null) {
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

      id = R.id.tv_tab_1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      // This id comes from com.belrivel.qzzj.teacher.R, not the imported com.belrivel.qzzj.R.
      // Changing tv_title in either R class affects which view this lookup finds.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, because getRoot returns that
      // type; any other root type throws ClassCastException here after all lookups have already
      // succeeded.
      return new ActivityIntegralRankBinding((RelativeLayout) rootView, EarnedText, Rulebook, back,
          blueText, done, iv, ivCollect, ivIntegralBg, binding_layoutBottom, binding_layoutBottom1,
          binding_layoutBottomDorm, liTab, llDorm, lraderboard, rlCollect, rlRank, rlRank1,
          rlRankDorm, smLayout, smLayout1, smLayoutDorm, tl1, toolbarTitle, tvCollect, tvDormWeek,
          tvMid, tvRightTitle, tvRightTitle1, tvSubTitle, tvTab1, tvTab2, tvTab3, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows a readable id rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
