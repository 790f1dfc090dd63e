/*
 * Binds the views of the activity_student_moral_education_list layout to typed final fields.
 * inflate creates the view tree from the layout resource and passes its root to bind. bind looks
 * up each required child id under that root and hands the results to the private constructor,
 * which stores them. Callers either use an inflate overload or, if they already hold the inflated
 * root, call bind directly; both paths end in bind. A lookup that returns null stops binding with
 * a NullPointerException naming the missing id, so a returned instance holds a non-null view in
 * every field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.belrivel.qzzj.R;

public final class ActivityStudentMoralEducationListBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a root of
   * another type fails with ClassCastException, and only after every lookup has succeeded.
   */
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
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView lraderboard;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final RelativeLayout toolbarTitle;

  @NonNull
  public final TextView tvBtnAddAssessment;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitle1;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTip;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Only bind calls this constructor, and only after checking that each view is non-null; it
   * stores the references as given.
   */
  private ActivityStudentMoralEducationListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView EarnedText, @NonNull TextView Rulebook, @NonNull ImageView back,
      @NonNull TextView blueText, @NonNull TextView done, @NonNull ImageView iv,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivCollect,
      @NonNull TextView lraderboard, @NonNull RelativeLayout rlCollect, @NonNull TabLayout tabBar,
      @NonNull RelativeLayout toolbarTitle, @NonNull TextView tvBtnAddAssessment,
      @NonNull TextView tvClassName, @NonNull TextView tvCollect, @NonNull TextView tvGradeName,
      @NonNull TextView tvRightTitle, @NonNull TextView tvRightTitle1, @NonNull TextView tvScore,
      @NonNull TextView tvScoreTip, @NonNull TextView tvStudentName, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.EarnedText = EarnedText;
    this.Rulebook = Rulebook;
    this.back = back;
    this.blueText = blueText;
    this.done = done;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.lraderboard = lraderboard;
    this.rlCollect = rlCollect;
    this.tabBar = tabBar;
    this.toolbarTitle = toolbarTitle;
    this.tvBtnAddAssessment = tvBtnAddAssessment;
    this.tvClassName = tvClassName;
    this.tvCollect = tvCollect;
    this.tvGradeName = tvGradeName;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle1 = tvRightTitle1;
    this.tvScore = tvScore;
    this.tvScoreTip = tvScoreTip;
    this.tvStudentName = tvStudentName;
    this.tvTitle = tvTitle;
    this.viewPage2 = viewPage2;
  }

  /**
   * Returns the same root instance that bind received, so the returned view and all the fields
   * belong to one view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout params from
   * the layout file are not applied and the view is left detached.
   */
  @NonNull
  public static ActivityStudentMoralEducationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the parent is used only
   * to build layout params for the root, and attaching is done afterwards by parent.addView.
   * parent must be non-null when attachToParent is true, because addView is called on it. The view
   * is added before bind runs, so if bind throws, the view stays attached to the parent.
   */
  @NonNull
  public static ActivityStudentMoralEducationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_moral_education_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order, the same order as the constructor parameters, and
   * returns a binding only when all of them are found. The first failing lookup names the error:
   * if both back and done are absent, back is checked first, so the message names back's resource.
   */
  @NonNull
  public static ActivityStudentMoralEducationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.Earned_text;
      // findViewById matches rootView itself or any descendant, so a view with this id anywhere in
      // the tree satisfies the check.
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

      id = R.id.ivAvatar;
      // The found view is cast to ShapeableImageView at this assignment, so a view of another type
      // with this id fails with ClassCastException rather than taking the null branch.
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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

      id = R.id.tabBar;
      TabLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      RelativeLayout toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvBtnAddAssessment;
      TextView tvBtnAddAssessment = rootView.findViewById(id);
      if (tvBtnAddAssessment == null) {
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

      id = R.id.tvGradeName;
      TextView tvGradeName = rootView.findViewById(id);
      if (tvGradeName == null) {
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

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreTip;
      TextView tvScoreTip = rootView.findViewById(id);
      if (tvScoreTip == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // This id comes from com.belrivel.qzzj.teacher.R rather than this package's R. The lookup
      // succeeds only if it matches the id set on the title view in this layout.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = rootView.findViewById(id);
      if (viewPage2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. Many parameters share the TextView type, so the
      // argument order must match the constructor's parameter order; a swapped pair would still
      // compile but bind the wrong views to the fields.
      return new ActivityStudentMoralEducationListBinding((LinearLayout) rootView, EarnedText,
          Rulebook, back, blueText, done, iv, ivAvatar, ivCollect, lraderboard, rlCollect, tabBar,
          toolbarTitle, tvBtnAddAssessment, tvClassName, tvCollect, tvGradeName, tvRightTitle,
          tvRightTitle1, tvScore, tvScoreTip, tvStudentName, tvTitle, viewPage2);
    }
    // Reached only through a break, so id holds the id that was not found. getResourceName turns
    // it into a name of the form package:type/entry, for example ending in id/back. If the id is
    // unknown to rootView's resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
