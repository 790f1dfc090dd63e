/*
 * Holds typed references to the views of the activity_qrcode_buy layout, among them the QR code
 * image, header images and several text views. inflate builds the tree from that layout, adds it
 * to a parent only when asked, and passes the root to bind. bind looks up 25 child views by id one
 * after another and calls the private constructor only when all are found. At the first id with no
 * view the lookups stop and a NullPointerException naming that resource is thrown, so no partial
 * binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.qzzj.R;

public final class ActivityQrcodeBuyBinding implements ViewBinding {
  /**
   * Root of the layout; filled by casting the view given to bind, and returned as is by getRoot.
   */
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
  public final ImageView iv;

  @NonNull
  public final ImageView ivBgHeader;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Declared as ShapeableImageView, so the layout's view under ivHeader must be that class, not
   * just any ImageView.
   */
  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView lraderboard;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBtnRefresh;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLeftTimes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitle1;

  @NonNull
  public final TextView tvStatusSuccess;

  @NonNull
  public final TextView tvTitle;

  /**
   * vBg and vDivider are typed as plain View, so their lookups check only the id, not the class.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vDivider;

  /**
   * Private; bind is the only caller and passes views it has already found, so the constructor
   * only stores them.
   */
  private ActivityQrcodeBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView EarnedText, @NonNull TextView Rulebook, @NonNull ImageView back,
      @NonNull TextView blueText, @NonNull TextView done, @NonNull ImageView iv,
      @NonNull ImageView ivBgHeader, @NonNull ImageView ivCollect,
      @NonNull ShapeableImageView ivHeader, @NonNull ImageView ivQrCode,
      @NonNull TextView lraderboard, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBtnRefresh,
      @NonNull TextView tvClassName, @NonNull TextView tvCollect, @NonNull TextView tvIntroduce,
      @NonNull TextView tvLeftTimes, @NonNull TextView tvName, @NonNull TextView tvRightTitle,
      @NonNull TextView tvRightTitle1, @NonNull TextView tvStatusSuccess, @NonNull TextView tvTitle,
      @NonNull View vBg, @NonNull View vDivider) {
    this.rootView = rootView;
    this.EarnedText = EarnedText;
    this.Rulebook = Rulebook;
    this.back = back;
    this.blueText = blueText;
    this.done = done;
    this.iv = iv;
    this.ivBgHeader = ivBgHeader;
    this.ivCollect = ivCollect;
    this.ivHeader = ivHeader;
    this.ivQrCode = ivQrCode;
    this.lraderboard = lraderboard;
    this.rlCollect = rlCollect;
    this.rlTitle = rlTitle;
    this.tvBtnRefresh = tvBtnRefresh;
    this.tvClassName = tvClassName;
    this.tvCollect = tvCollect;
    this.tvIntroduce = tvIntroduce;
    this.tvLeftTimes = tvLeftTimes;
    this.tvName = tvName;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle1 = tvRightTitle1;
    this.tvStatusSuccess = tvStatusSuccess;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vDivider = vDivider;
  }

  /**
   * The same ConstraintLayout on each call, the view a caller shows or places in a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityQrcodeBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly in addView.
   */
  @NonNull
  public static ActivityQrcodeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater.inflate returns parent rather than
    // the new root, and bind would then get the wrong view; passing parent still gives the root
    // layout params.
    View root = inflater.inflate(R.layout.activity_qrcode_buy, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already built tree; rootView must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityQrcodeBuyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each search, so a break leaves the unmatched id in it. For example, if the
    // first nine lookups succeed and ivQrCode has no view, id is R.id.ivQrCode and the remaining
    // fifteen ids are not searched.
    missingId: {
      id = R.id.Earned_text;
      // The view is searched below rootView, and the generic result is cast to the declared type,
      // so a view of another class with this id throws ClassCastException here.
      TextView EarnedText = ViewBindings.findChildViewById(rootView, id);
      if (EarnedText == null) {
        break missingId;
      }

      id = R.id.Rulebook;
      TextView Rulebook = ViewBindings.findChildViewById(rootView, id);
      if (Rulebook == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blue_text;
      TextView blueText = ViewBindings.findChildViewById(rootView, id);
      if (blueText == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBgHeader;
      ImageView ivBgHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBgHeader == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ShapeableImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.lraderboard;
      TextView lraderboard = ViewBindings.findChildViewById(rootView, id);
      if (lraderboard == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvBtnRefresh;
      TextView tvBtnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRefresh == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvLeftTimes;
      TextView tvLeftTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTimes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This id comes from com.belrivel.qzzj.teacher.R, not the imported R, so the view in
      // activity_qrcode_buy must carry that class's int value.
      id = com.belrivel.qzzj.teacher.R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title1;
      TextView tvRightTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle1 == null) {
        break missingId;
      }

      id = R.id.tvStatusSuccess;
      TextView tvStatusSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSuccess == null) {
        break missingId;
      }

      // tv_title also comes from com.belrivel.qzzj.teacher.R, and the same matching rule applies.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Only reached after all 25 lookups succeed. The order must match the constructor's
      // parameters; many share the TextView type, so a swap would compile and fill the wrong
      // fields.
      return new ActivityQrcodeBuyBinding((ConstraintLayout) rootView, EarnedText, Rulebook, back,
          blueText, done, iv, ivBgHeader, ivCollect, ivHeader, ivQrCode, lraderboard, rlCollect,
          rlTitle, tvBtnRefresh, tvClassName, tvCollect, tvIntroduce, tvLeftTimes, tvName,
          tvRightTitle, tvRightTitle1, tvStatusSuccess, tvTitle, vBg, vDivider);
    }
    // Turns the int id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; the binding is not built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
