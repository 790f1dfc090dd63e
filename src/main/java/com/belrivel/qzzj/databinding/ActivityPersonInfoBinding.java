/*
 * Holds typed references to the views of the activity_person_info layout so callers can reach each
 * view without their own id lookups. inflate builds the view tree from that layout, adds it to a
 * parent only when asked, and hands the root to bind. bind looks up the 29 child views by id in a
 * fixed order and, only when every one is found, stores them through the private constructor. The
 * first id with no view stops the lookups and throws a NullPointerException naming that resource,
 * so a partly filled binding is never returned. All fields are final and set once, so an instance
 * always refers to the tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.DrawableLeftCenterTextView;

public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * Top view of the layout; bind fills it by casting the view it was given to ConstraintLayout,
   * and getRoot returns it unchanged.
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
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView lraderboard;

  @NonNull
  public final RelativeLayout rlCollect;

  /**
   * Declared as DrawableLeftCenterTextView rather than TextView, so the view under this id in the
   * layout must be of that class.
   */
  @NonNull
  public final DrawableLeftCenterTextView tvBtnPhone;

  @NonNull
  public final DrawableLeftCenterTextView tvBtnSendMessage;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalClass;

  @NonNull
  public final TextView tvPersonalCourse;

  @NonNull
  public final TextView tvPersonalDepartment;

  @NonNull
  public final TextView tvPersonalMail;

  @NonNull
  public final TextView tvPersonalPhone;

  @NonNull
  public final TextView tvPersonalSex;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitle1;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only the id is checked for this field and the two placeholder fields
   * below, not the class of the view.
   */
  @NonNull
  public final View vDivder;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vPlaceHolder;

  @NonNull
  public final View vPlaceHolder2;

  /**
   * Private, so instances come only from bind, which has already found every argument non-null; it
   * only stores references and does no lookups of its own.
   */
  private ActivityPersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView EarnedText, @NonNull TextView Rulebook, @NonNull ImageView back,
      @NonNull TextView blueText, @NonNull TextView done, @NonNull ImageView iv,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivCollect,
      @NonNull LinearLayout llInfo, @NonNull TextView lraderboard,
      @NonNull RelativeLayout rlCollect, @NonNull DrawableLeftCenterTextView tvBtnPhone,
      @NonNull DrawableLeftCenterTextView tvBtnSendMessage, @NonNull TextView tvCollect,
      @NonNull TextView tvName, @NonNull TextView tvPersonalClass,
      @NonNull TextView tvPersonalCourse, @NonNull TextView tvPersonalDepartment,
      @NonNull TextView tvPersonalMail, @NonNull TextView tvPersonalPhone,
      @NonNull TextView tvPersonalSex, @NonNull TextView tvRightTitle,
      @NonNull TextView tvRightTitle1, @NonNull TextView tvRole, @NonNull TextView tvTitle,
      @NonNull View vDivder, @NonNull View vDivider2, @NonNull View vPlaceHolder,
      @NonNull View vPlaceHolder2) {
    this.rootView = rootView;
    this.EarnedText = EarnedText;
    this.Rulebook = Rulebook;
    this.back = back;
    this.blueText = blueText;
    this.done = done;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.llInfo = llInfo;
    this.lraderboard = lraderboard;
    this.rlCollect = rlCollect;
    this.tvBtnPhone = tvBtnPhone;
    this.tvBtnSendMessage = tvBtnSendMessage;
    this.tvCollect = tvCollect;
    this.tvName = tvName;
    this.tvPersonalClass = tvPersonalClass;
    this.tvPersonalCourse = tvPersonalCourse;
    this.tvPersonalDepartment = tvPersonalDepartment;
    this.tvPersonalMail = tvPersonalMail;
    this.tvPersonalPhone = tvPersonalPhone;
    this.tvPersonalSex = tvPersonalSex;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle1 = tvRightTitle1;
    this.tvRole = tvRole;
    this.tvTitle = tvTitle;
    this.vDivder = vDivder;
    this.vDivider2 = vDivider2;
    this.vPlaceHolder = vPlaceHolder;
    this.vPlaceHolder2 = vPlaceHolder2;
  }

  /**
   * Returns the same ConstraintLayout on every call; it is the view a caller shows or adds to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout_ attributes on the root are
   * not resolved against a container and nothing is attached.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater.inflate returns parent instead
    // of the new root, and bind would then search the wrong view. Passing parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root, not parent, as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already built tree, whether from inflate or elsewhere; rootView must be a
   * ConstraintLayout for the cast at the end to succeed.
   */
  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // holds the id that found no view. For example, if Earned_text and Rulebook are found but back
    // is not, id is R.id.back at the break and the ids after it are never searched.
    missingId: {
      id = R.id.Earned_text;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type, so a view of another class under this id throws ClassCastException
      // at this assignment.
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

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      id = R.id.tvBtnPhone;
      DrawableLeftCenterTextView tvBtnPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPhone == null) {
        break missingId;
      }

      id = R.id.tvBtnSendMessage;
      DrawableLeftCenterTextView tvBtnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPersonalClass;
      TextView tvPersonalClass = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalClass == null) {
        break missingId;
      }

      id = R.id.tvPersonalCourse;
      TextView tvPersonalCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCourse == null) {
        break missingId;
      }

      id = R.id.tvPersonalDepartment;
      TextView tvPersonalDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDepartment == null) {
        break missingId;
      }

      id = R.id.tvPersonalMail;
      TextView tvPersonalMail = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalMail == null) {
        break missingId;
      }

      id = R.id.tvPersonalPhone;
      TextView tvPersonalPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalPhone == null) {
        break missingId;
      }

      id = R.id.tvPersonalSex;
      TextView tvPersonalSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalSex == null) {
        break missingId;
      }

      // This id and tv_title come from com.belrivel.qzzj.teacher.R, not from the R imported above.
      // The view in activity_person_info must carry the int value from that class or this lookup
      // fails.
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

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivder;
      View vDivder = ViewBindings.findChildViewById(rootView, id);
      if (vDivder == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vPlaceHolder;
      View vPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceHolder == null) {
        break missingId;
      }

      id = R.id.vPlaceHolder2;
      View vPlaceHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceHolder2 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. Arguments must stay in the constructor's
      // parameter order; most of them are TextView, so a swap would still compile but store views
      // in the wrong fields.
      return new ActivityPersonInfoBinding((ConstraintLayout) rootView, EarnedText, Rulebook, back,
          blueText, done, iv, ivAvatar, ivCollect, llInfo, lraderboard, rlCollect, tvBtnPhone,
          tvBtnSendMessage, tvCollect, tvName, tvPersonalClass, tvPersonalCourse,
          tvPersonalDepartment, tvPersonalMail, tvPersonalPhone, tvPersonalSex, tvRightTitle,
          tvRightTitle1, tvRole, tvTitle, vDivder, vDivider2, vPlaceHolder, vPlaceHolder2);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; no binding is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
