/*
 * Binds the activity_home_teacher layout, rooted at a RelativeLayout, to ten typed references.
 * These are three EditTexts, an ImageView, three RelativeLayout rows, an included title section
 * wrapped in BaseTitleBinding, and two TextViews. The inflate overloads build the tree and hand it
 * to bind, which looks up each child by id in field order. bind creates the instance only when
 * every lookup succeeds. The first absent id ends the lookups and produces a NullPointerException
 * naming it, so callers never receive a binding with an unset field.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityHomeTeacherBinding implements ViewBinding {
  /**
   * The layout's own top view, exposed through getRoot and distinct from the three nested
   * RelativeLayout fields below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivTrue;

  /**
   * These RelativeLayout fields are child containers found by id, separate from the private
   * rootView that is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlTel;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTrue;

  /**
   * Nested binding for the included title section, giving typed access to its children rather than
   * a raw View.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvView;

  private ActivityHomeTeacherBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInfo,
      @NonNull EditText etTel, @NonNull EditText etTitle, @NonNull ImageView ivTrue,
      @NonNull RelativeLayout rlTel, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTrue, @NonNull BaseTitleBinding title, @NonNull TextView tvNext,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.etTel = etTel;
    this.etTitle = etTitle;
    this.ivTrue = ivTrue;
    this.rlTel = rlTel;
    this.rlTitle = rlTitle;
    this.rlTrue = rlTrue;
    this.title = title;
    this.tvNext = tvNext;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from the root's layout_ attributes and no attaching; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the result is the layout root; the explicit addView below does
    // any attaching and throws NullPointerException if attachToParent is true but the parent is
    // null.
    View root = inflater.inflate(R.layout.activity_home_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Ten lookups run in the order of the fields, and any null breaks out of this block before the
    // constructor is reached.
    missingId: {
      id = R.id.et_info;
      // findViewById matches rootView itself or any descendant, so an id only needs to exist
      // somewhere in the inflated tree.
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_true;
      ImageView ivTrue = rootView.findViewById(id);
      if (ivTrue == null) {
        break missingId;
      }

      id = R.id.rl_tel;
      RelativeLayout rlTel = rootView.findViewById(id);
      if (rlTel == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_true;
      RelativeLayout rlTrue = rootView.findViewById(id);
      if (rlTrue == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Wrapped after its null check, so the nested bind is given a real view.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was passed a root that is not a RelativeLayout,
      // even when every child was found.
      return new ActivityHomeTeacherBinding((RelativeLayout) rootView, etInfo, etTel, etTitle,
          ivTrue, rlTel, rlTitle, rlTrue, binding_title, tvNext, tvView);
    }
    // If et_info, et_tel and et_title exist but iv_true is absent, id was last set to iv_true, so
    // the message names it and the six later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
