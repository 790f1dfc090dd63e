/*
 * Binds the views of the activity_moral_education_setting_score layout, whose root is a
 * LinearLayout, to final typed fields, including the custom PicSelector and OneKeyClearEditText
 * views. Either inflate overload creates the tree and passes its root to bind. bind looks up each
 * required view in a fixed order, then builds the instance through the private constructor. A view
 * missing from the tree ends binding with a NullPointerException that names the first missing id,
 * so a returned instance never holds a null field.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.util.picselect.PicSelector;
import com.belrivel.qzzj.view.OneKeyClearEditText;

/**
 * The private constructor only stores references. All lookups and failure handling happen in bind
 * before any instance exists.
 */
public final class ActivityMoralEducationSettingScoreBinding implements ViewBinding {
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

  /**
   * Declared as EditText, so bind fails with ClassCastException if the view with this id is not
   * one.
   */
  @NonNull
  public final EditText etScoreResult;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llBottonBtn;

  @NonNull
  public final TextView lraderboard;

  /**
   * Found by id like the platform views. It must be a PicSelector, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PicSelector picSelector;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RecyclerView rvScoreLevel1;

  /**
   * The NestedScrollView inside the layout. It is found by id and is a different view from the
   * root LinearLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout toolbarTitle;

  @NonNull
  public final TextView tvBanCancell;

  @NonNull
  public final TextView tvBanConfirm;

  @NonNull
  public final TextView tvBtnFind;

  @NonNull
  public final TextView tvChooseDate;

  @NonNull
  public final TextView tvChooseLevel2;

  @NonNull
  public final TextView tvChooseLevel3;

  @NonNull
  public final TextView tvCollect;

  /**
   * Although the name begins with tv, the declared type is OneKeyClearEditText, and bind requires
   * the view to be of that class.
   */
  @NonNull
  public final OneKeyClearEditText tvIntergralCode;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitle1;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  private ActivityMoralEducationSettingScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView EarnedText, @NonNull TextView Rulebook, @NonNull ImageView back,
      @NonNull TextView blueText, @NonNull TextView done, @NonNull EditText etScoreResult,
      @NonNull ImageView iv, @NonNull ImageView ivCollect, @NonNull LinearLayout llBottonBtn,
      @NonNull TextView lraderboard, @NonNull PicSelector picSelector,
      @NonNull RelativeLayout rlCollect, @NonNull RecyclerView rvScoreLevel1,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout toolbarTitle,
      @NonNull TextView tvBanCancell, @NonNull TextView tvBanConfirm, @NonNull TextView tvBtnFind,
      @NonNull TextView tvChooseDate, @NonNull TextView tvChooseLevel2,
      @NonNull TextView tvChooseLevel3, @NonNull TextView tvCollect,
      @NonNull OneKeyClearEditText tvIntergralCode, @NonNull TextView tvRightTitle,
      @NonNull TextView tvRightTitle1, @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.EarnedText = EarnedText;
    this.Rulebook = Rulebook;
    this.back = back;
    this.blueText = blueText;
    this.done = done;
    this.etScoreResult = etScoreResult;
    this.iv = iv;
    this.ivCollect = ivCollect;
    this.llBottonBtn = llBottonBtn;
    this.lraderboard = lraderboard;
    this.picSelector = picSelector;
    this.rlCollect = rlCollect;
    this.rvScoreLevel1 = rvScoreLevel1;
    this.scrollView = scrollView;
    this.toolbarTitle = toolbarTitle;
    this.tvBanCancell = tvBanCancell;
    this.tvBanConfirm = tvBanConfirm;
    this.tvBtnFind = tvBtnFind;
    this.tvChooseDate = tvChooseDate;
    this.tvChooseLevel2 = tvChooseLevel2;
    this.tvChooseLevel3 = tvChooseLevel3;
    this.tvCollect = tvCollect;
    this.tvIntergralCode = tvIntergralCode;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle1 = tvRightTitle1;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityMoralEducationSettingScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoralEducationSettingScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent, when given, only shapes the root's
    // layout params, and addView below attaches it when asked. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_moral_education_setting_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is given root itself, so lookups cover only this layout's tree.
    return bind(root);
  }

  @NonNull
  public static ActivityMoralEducationSettingScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the failed lookup. Views later
    // in the order are not checked once one is missing.
    missingId: {
      id = R.id.Earned_text;
      // findViewById includes rootView itself and its descendants, and returns the first view it
      // meets with the id.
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

      id = R.id.etScoreResult;
      EditText etScoreResult = rootView.findViewById(id);
      if (etScoreResult == null) {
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

      id = R.id.llBottonBtn;
      LinearLayout llBottonBtn = rootView.findViewById(id);
      if (llBottonBtn == null) {
        break missingId;
      }

      id = R.id.lraderboard;
      TextView lraderboard = rootView.findViewById(id);
      if (lraderboard == null) {
        break missingId;
      }

      id = R.id.pic_selector;
      // Assignment casts to PicSelector, so a view of another class with this id throws
      // ClassCastException rather than reporting a missing view.
      PicSelector picSelector = rootView.findViewById(id);
      if (picSelector == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = rootView.findViewById(id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rvScoreLevel1;
      RecyclerView rvScoreLevel1 = rootView.findViewById(id);
      if (rvScoreLevel1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      RelativeLayout toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvBanCancell;
      TextView tvBanCancell = rootView.findViewById(id);
      if (tvBanCancell == null) {
        break missingId;
      }

      id = R.id.tvBanConfirm;
      TextView tvBanConfirm = rootView.findViewById(id);
      if (tvBanConfirm == null) {
        break missingId;
      }

      id = R.id.tvBtnFind;
      TextView tvBtnFind = rootView.findViewById(id);
      if (tvBtnFind == null) {
        break missingId;
      }

      id = R.id.tvChooseDate;
      TextView tvChooseDate = rootView.findViewById(id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.tvChooseLevel2;
      TextView tvChooseLevel2 = rootView.findViewById(id);
      if (tvChooseLevel2 == null) {
        break missingId;
      }

      id = R.id.tvChooseLevel3;
      TextView tvChooseLevel3 = rootView.findViewById(id);
      if (tvChooseLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvIntergralCode;
      // Cast to OneKeyClearEditText on assignment. A plain EditText with this id would fail here.
      OneKeyClearEditText tvIntergralCode = rootView.findViewById(id);
      if (tvIntergralCode == null) {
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

      // This id is taken from com.belrivel.qzzj.teacher.R, not com.belrivel.qzzj.R. The view must
      // still be found under rootView with that id value.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast. The view types were checked as each was
      // found, but the root's type is checked only at this point.
      return new ActivityMoralEducationSettingScoreBinding((LinearLayout) rootView, EarnedText,
          Rulebook, back, blueText, done, etScoreResult, iv, ivCollect, llBottonBtn, lraderboard,
          picSelector, rlCollect, rvScoreLevel1, scrollView, toolbarTitle, tvBanCancell,
          tvBanConfirm, tvBtnFind, tvChooseDate, tvChooseLevel2, tvChooseLevel3, tvCollect,
          tvIntergralCode, tvRightTitle, tvRightTitle1, tvScore, tvTitle);
    }
    // Example: if pic_selector is the first id not found, id holds R.id.pic_selector,
    // getResourceName gives its package:id/pic_selector name, and the message is "Missing required
    // view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
