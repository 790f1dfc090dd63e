/*
 * Holds a direct reference to every id-carrying view of the activity_ti_wen_detail layout, whose
 * top view bind requires to be a ConstraintLayout. Instances come only from the static factories.
 * inflate builds the tree and hands its root to bind, and bind can also wrap a tree inflated
 * elsewhere. bind checks 34 ids in a fixed order, stops at the first one that is absent and throws
 * naming it, so every field of a returned binding is set. Fields are final and written once, by
 * the private constructor.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.qzzj.R;

public final class ActivityTiWenDetailBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. bind stores the very view it was given, cast, so
   * getRoot hands back the caller's own object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the ids with underscores dropped and the next letter capitalised, so
   * Earned_text becomes EarnedText. Ids without underscores, such as Rulebook or etTiWenWan, keep
   * their spelling and case.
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
  public final TextView done;

  @NonNull
  public final EditText etTiWenWan;

  @NonNull
  public final EditText etTiWenWu;

  @NonNull
  public final EditText etTiWenZao;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivTiWenWan;

  @NonNull
  public final ImageView ivTiWenWu;

  @NonNull
  public final ImageView ivTiWenZao;

  @NonNull
  public final TextView lraderboard;

  @NonNull
  public final RadioButton rbHealth;

  @NonNull
  public final RadioButton rbHealthNo;

  @NonNull
  public final RadioButton rbTravel;

  @NonNull
  public final RadioButton rbTravelNot;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout toolbarTitle;

  @NonNull
  public final TextView tvBtnRecord;

  @NonNull
  public final TextView tvBtnUpload;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDaysUpload;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitle1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitWan;

  @NonNull
  public final TextView tvUnitWu;

  @NonNull
  public final TextView tvUnitZao;

  /**
   * Typed ShapeableImageView, so the views under tvUploadHealthCode and tvUploadTravalCode in the
   * layout must be of that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView tvUploadHealthCode;

  @NonNull
  public final ShapeableImageView tvUploadTravalCode;

  @NonNull
  public final ImageView vBg;

  /**
   * Private; bind calls it only after every argument has passed its null check. It stores the 35
   * references without further checks.
   */
  private ActivityTiWenDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView EarnedText, @NonNull TextView Rulebook, @NonNull ImageView back,
      @NonNull TextView blueText, @NonNull TextView done, @NonNull EditText etTiWenWan,
      @NonNull EditText etTiWenWu, @NonNull EditText etTiWenZao, @NonNull ImageView iv,
      @NonNull ImageView ivCollect, @NonNull ImageView ivTiWenWan, @NonNull ImageView ivTiWenWu,
      @NonNull ImageView ivTiWenZao, @NonNull TextView lraderboard, @NonNull RadioButton rbHealth,
      @NonNull RadioButton rbHealthNo, @NonNull RadioButton rbTravel,
      @NonNull RadioButton rbTravelNot, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout toolbarTitle, @NonNull TextView tvBtnRecord,
      @NonNull TextView tvBtnUpload, @NonNull TextView tvCollect, @NonNull TextView tvDate,
      @NonNull TextView tvDaysUpload, @NonNull TextView tvRightTitle,
      @NonNull TextView tvRightTitle1, @NonNull TextView tvTitle, @NonNull TextView tvUnitWan,
      @NonNull TextView tvUnitWu, @NonNull TextView tvUnitZao,
      @NonNull ShapeableImageView tvUploadHealthCode,
      @NonNull ShapeableImageView tvUploadTravalCode, @NonNull ImageView vBg) {
    this.rootView = rootView;
    this.EarnedText = EarnedText;
    this.Rulebook = Rulebook;
    this.back = back;
    this.blueText = blueText;
    this.done = done;
    this.etTiWenWan = etTiWenWan;
    this.etTiWenWu = etTiWenWu;
    this.etTiWenZao = etTiWenZao;
    this.iv = iv;
    this.ivCollect = ivCollect;
    this.ivTiWenWan = ivTiWenWan;
    this.ivTiWenWu = ivTiWenWu;
    this.ivTiWenZao = ivTiWenZao;
    this.lraderboard = lraderboard;
    this.rbHealth = rbHealth;
    this.rbHealthNo = rbHealthNo;
    this.rbTravel = rbTravel;
    this.rbTravelNot = rbTravelNot;
    this.rlCollect = rlCollect;
    this.toolbarTitle = toolbarTitle;
    this.tvBtnRecord = tvBtnRecord;
    this.tvBtnUpload = tvBtnUpload;
    this.tvCollect = tvCollect;
    this.tvDate = tvDate;
    this.tvDaysUpload = tvDaysUpload;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle1 = tvRightTitle1;
    this.tvTitle = tvTitle;
    this.tvUnitWan = tvUnitWan;
    this.tvUnitWu = tvUnitWu;
    this.tvUnitZao = tvUnitZao;
    this.tvUploadHealthCode = tvUploadHealthCode;
    this.tvUploadTravalCode = tvUploadTravalCode;
    this.vBg = vBg;
  }

  /**
   * Overrides ViewBinding with a covariant ConstraintLayout return, so callers can use
   * constraint-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached. The caller must attach getRoot(), for example through setContentView,
   * before any of these views are shown.
   */
  @NonNull
  public static ActivityTiWenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiWenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is always the layout's top view. When the inflater
    // attaches, it returns the parent instead, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_ti_wen_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so inflated trees pass the same id checks as trees given to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static ActivityTiWenDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and breaks out, it still holds the id that
    // was not found.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks to the throw below, and only
    // a run where all 34 lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.Earned_text;
      // findViewById is generic, so its result is cast to TextView at this assignment. A view with
      // this id but another type throws ClassCastException before the null check is reached.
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

      id = R.id.etTiWenWan;
      EditText etTiWenWan = rootView.findViewById(id);
      if (etTiWenWan == null) {
        break missingId;
      }

      id = R.id.etTiWenWu;
      EditText etTiWenWu = rootView.findViewById(id);
      if (etTiWenWu == null) {
        break missingId;
      }

      id = R.id.etTiWenZao;
      EditText etTiWenZao = rootView.findViewById(id);
      if (etTiWenZao == null) {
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

      id = R.id.ivTiWenWan;
      ImageView ivTiWenWan = rootView.findViewById(id);
      if (ivTiWenWan == null) {
        break missingId;
      }

      id = R.id.ivTiWenWu;
      ImageView ivTiWenWu = rootView.findViewById(id);
      if (ivTiWenWu == null) {
        break missingId;
      }

      id = R.id.ivTiWenZao;
      ImageView ivTiWenZao = rootView.findViewById(id);
      if (ivTiWenZao == null) {
        break missingId;
      }

      id = R.id.lraderboard;
      TextView lraderboard = rootView.findViewById(id);
      if (lraderboard == null) {
        break missingId;
      }

      // The four RadioButtons are looked up and stored independently; this method sets no grouping
      // or checked state among them.
      id = R.id.rbHealth;
      RadioButton rbHealth = rootView.findViewById(id);
      if (rbHealth == null) {
        break missingId;
      }

      id = R.id.rbHealthNo;
      RadioButton rbHealthNo = rootView.findViewById(id);
      if (rbHealthNo == null) {
        break missingId;
      }

      id = R.id.rbTravel;
      RadioButton rbTravel = rootView.findViewById(id);
      if (rbTravel == null) {
        break missingId;
      }

      id = R.id.rbTravelNot;
      RadioButton rbTravelNot = rootView.findViewById(id);
      if (rbTravelNot == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = rootView.findViewById(id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      RelativeLayout toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvBtnRecord;
      TextView tvBtnRecord = rootView.findViewById(id);
      if (tvBtnRecord == null) {
        break missingId;
      }

      id = R.id.tvBtnUpload;
      TextView tvBtnUpload = rootView.findViewById(id);
      if (tvBtnUpload == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDaysUpload;
      TextView tvDaysUpload = rootView.findViewById(id);
      if (tvDaysUpload == null) {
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

      // This id is taken from com.belrivel.qzzj.teacher.R, not from the R used for every other
      // lookup in this method. The view in the layout must carry the id from that class, or this
      // lookup returns null and bind fails on tv_title.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnitWan;
      TextView tvUnitWan = rootView.findViewById(id);
      if (tvUnitWan == null) {
        break missingId;
      }

      id = R.id.tvUnitWu;
      TextView tvUnitWu = rootView.findViewById(id);
      if (tvUnitWu == null) {
        break missingId;
      }

      id = R.id.tvUnitZao;
      TextView tvUnitZao = rootView.findViewById(id);
      if (tvUnitZao == null) {
        break missingId;
      }

      // As with the other lookups, the declared local type decides the cast. A plain ImageView
      // under this id would throw ClassCastException rather than fail the null check.
      id = R.id.tvUploadHealthCode;
      ShapeableImageView tvUploadHealthCode = rootView.findViewById(id);
      if (tvUploadHealthCode == null) {
        break missingId;
      }

      id = R.id.tvUploadTravalCode;
      ShapeableImageView tvUploadTravalCode = rootView.findViewById(id);
      if (tvUploadTravalCode == null) {
        break missingId;
      }

      id = R.id.vBg;
      ImageView vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // Arguments are positional, and many share the TextView type. Any reordering here must match
      // the constructor exactly, because a swap of two TextViews still compiles and silently
      // stores each view in the other's field.
      return new ActivityTiWenDetailBinding((ConstraintLayout) rootView, EarnedText, Rulebook, back,
          blueText, done, etTiWenWan, etTiWenWu, etTiWenZao, iv, ivCollect, ivTiWenWan, ivTiWenWu,
          ivTiWenZao, lraderboard, rbHealth, rbHealthNo, rbTravel, rbTravelNot, rlCollect,
          toolbarTitle, tvBtnRecord, tvBtnUpload, tvCollect, tvDate, tvDaysUpload, tvRightTitle,
          tvRightTitle1, tvTitle, tvUnitWan, tvUnitWu, tvUnitZao, tvUploadHealthCode,
          tvUploadTravalCode, vBg);
    }
    // Reached only through a break, with id holding the first absent id in lookup order. If both
    // done and vBg are missing, only done is named, because it is checked first. Java allows this
    // local to share the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
