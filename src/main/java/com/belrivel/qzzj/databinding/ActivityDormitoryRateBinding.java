/*
 * Gives typed access to the views of the activity_dormitory_rate layout, a root RelativeLayout
 * holding twenty-seven required views that include two RecyclerViews, three LinearLayouts and a
 * FrameLayout. Both inflate overloads end in bind. bind fetches the views in the order the fields
 * are declared, stops at the first id it cannot find and throws a NullPointerException naming it.
 * The object is built through the private constructor only when every lookup succeeds. Unlike
 * ActivityDormitoryBinding, this class holds no nested binding: every field is a plain view.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

/**
 * Holds references only. It does not register listeners or change any view, and each field keeps
 * the view that bind found.
 */
public final class ActivityDormitoryRateBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, stored after the cast to RelativeLayout.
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

  /**
   * llContent, llSetting and llSettingSave come from camelCase ids, while fields such as rlCollect
   * come from snake_case ids like rl_collect. Renaming an id in the layout means changing both the
   * field and the matching lookup in bind.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSettingSave;

  @NonNull
  public final TextView lraderboard;

  /**
   * Declared as FrameLayout despite the rl prefix, which other fields use for RelativeLayout. The
   * view with the rl_bottom id must be a FrameLayout or a subclass, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCollect;

  /**
   * rvLeft and rvRight are separate RecyclerViews. A missing rvLeft is reported before rvRight is
   * looked up.
   */
  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final RelativeLayout toolbarTitle;

  @NonNull
  public final TextView tvCancelClear;

  @NonNull
  public final TextView tvCancelSave;

  @NonNull
  public final TextView tvChoosedDormNumber;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCultureSetting;

  @NonNull
  public final TextView tvFlagSetting;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitle1;

  @NonNull
  public final TextView tvSetingSave;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and reached only from the end of bind, so every argument has already been checked
   * against null. It only copies the references into the final fields.
   */
  private ActivityDormitoryRateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView EarnedText, @NonNull TextView Rulebook, @NonNull ImageView back,
      @NonNull TextView blueText, @NonNull TextView done, @NonNull ImageView iv,
      @NonNull ImageView ivCollect, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llSettingSave,
      @NonNull TextView lraderboard, @NonNull FrameLayout rlBottom,
      @NonNull RelativeLayout rlCollect, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull RelativeLayout toolbarTitle,
      @NonNull TextView tvCancelClear, @NonNull TextView tvCancelSave,
      @NonNull TextView tvChoosedDormNumber, @NonNull TextView tvCollect,
      @NonNull TextView tvCultureSetting, @NonNull TextView tvFlagSetting,
      @NonNull TextView tvRightTitle, @NonNull TextView tvRightTitle1,
      @NonNull TextView tvSetingSave, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.EarnedText = EarnedText;
    this.Rulebook = Rulebook;
    this.back = back;
    this.blueText = blueText;
    this.done = done;
    this.iv = iv;
    this.ivCollect = ivCollect;
    this.llContent = llContent;
    this.llSetting = llSetting;
    this.llSettingSave = llSettingSave;
    this.lraderboard = lraderboard;
    this.rlBottom = rlBottom;
    this.rlCollect = rlCollect;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.toolbarTitle = toolbarTitle;
    this.tvCancelClear = tvCancelClear;
    this.tvCancelSave = tvCancelSave;
    this.tvChoosedDormNumber = tvChoosedDormNumber;
    this.tvCollect = tvCollect;
    this.tvCultureSetting = tvCultureSetting;
    this.tvFlagSetting = tvFlagSetting;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle1 = tvRightTitle1;
    this.tvSetingSave = tvSetingSave;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed as RelativeLayout rather than View, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityDormitoryRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDormitoryRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself. Passing true here would
    // return the parent, and the later cast in bind would then fail or bind the wrong tree.
    View root = inflater.inflate(R.layout.activity_dormitory_rate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. Attaching happens before binding, so a missing view leaves the layout
    // already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all these ids, not only on a tree inflated by this
   * class.
   */
  @NonNull
  public static ActivityDormitoryRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Earned_text;
      // findViewById is generic, so each assignment also checks the view's type. A view with the
      // right id but the wrong class ends bind with a ClassCastException rather than the
      // missing-view message.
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

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llSettingSave;
      LinearLayout llSettingSave = rootView.findViewById(id);
      if (llSettingSave == null) {
        break missingId;
      }

      id = R.id.lraderboard;
      TextView lraderboard = rootView.findViewById(id);
      if (lraderboard == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      FrameLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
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

      id = R.id.rvRight;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      RelativeLayout toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvCancelClear;
      TextView tvCancelClear = rootView.findViewById(id);
      if (tvCancelClear == null) {
        break missingId;
      }

      id = R.id.tvCancelSave;
      TextView tvCancelSave = rootView.findViewById(id);
      if (tvCancelSave == null) {
        break missingId;
      }

      id = R.id.tvChoosedDormNumber;
      TextView tvChoosedDormNumber = rootView.findViewById(id);
      if (tvChoosedDormNumber == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCultureSetting;
      TextView tvCultureSetting = rootView.findViewById(id);
      if (tvCultureSetting == null) {
        break missingId;
      }

      id = R.id.tvFlagSetting;
      TextView tvFlagSetting = rootView.findViewById(id);
      if (tvFlagSetting == null) {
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

      id = R.id.tvSetingSave;
      TextView tvSetingSave = rootView.findViewById(id);
      if (tvSetingSave == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // tv_title is the one id taken from com.belrivel.qzzj.teacher.R instead of
      // com.belrivel.qzzj.R. The view in this layout must carry that id value.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after all twenty-seven lookups, so a root of another type
      // is reported only when every id is present.
      return new ActivityDormitoryRateBinding((RelativeLayout) rootView, EarnedText, Rulebook, back,
          blueText, done, iv, ivCollect, llContent, llSetting, llSettingSave, lraderboard,
          rlBottom, rlCollect, rvLeft, rvRight, toolbarTitle, tvCancelClear, tvCancelSave,
          tvChoosedDormNumber, tvCollect, tvCultureSetting, tvFlagSetting, tvRightTitle,
          tvRightTitle1, tvSetingSave, tvSubTitle, tvTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if all ids up to
    // llSetting are found but llSettingSave is not, the message ends with the resource name of
    // llSettingSave, such as package:id/llSettingSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
