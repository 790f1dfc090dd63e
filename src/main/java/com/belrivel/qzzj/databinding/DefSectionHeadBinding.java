/*
 * Binds a small layout with a ConstraintLayout root that holds an ImageView and two TextViews.
 * Both inflate overloads end in bind, which finds ivArrow, tvClassName and tvLeftToBeDone in that
 * order. bind builds the binding when all three exist and throws NullPointerException naming the
 * first absent one, so code holding an instance can use every field without null checks.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class DefSectionHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvLeftToBeDone;

  private DefSectionHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvClassName, @NonNull TextView tvLeftToBeDone) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvClassName = tvClassName;
    this.tvLeftToBeDone = tvLeftToBeDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater for layout parameters while attach stays false.
    // Attaching happens only through addView below, which throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.def_section_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefSectionHeadBinding bind(@NonNull View rootView) {
    // id is declared before the labeled block so that its last assigned value survives a break and
    // can be reported.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvLeftToBeDone;
      TextView tvLeftToBeDone = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftToBeDone == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, because any other root type fails this cast
      // with ClassCastException before a binding is returned.
      return new DefSectionHeadBinding((ConstraintLayout) rootView, ivArrow, tvClassName,
          tvLeftToBeDone);
    }
    // getResourceName gives the full name, for example "com.belrivel.qzzj:id/tvClassName" when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
