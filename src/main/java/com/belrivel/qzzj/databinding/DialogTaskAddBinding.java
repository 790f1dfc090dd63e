/*
 * Binds the dialog_task_add layout to typed fields: an ImageView and two TextViews under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind. bind
 * resolves the three children in order and returns a binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first absent id.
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

public final class DialogTaskAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id ivBtnClose is cast to ImageView, so a widget of another kind at that id
   * throws ClassCastException during bind.
   */
  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView tvBtnAddPersonalTask;

  @NonNull
  public final TextView tvBtnAddTaskWork;

  private DialogTaskAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBtnClose,
      @NonNull TextView tvBtnAddPersonalTask, @NonNull TextView tvBtnAddTaskWork) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.tvBtnAddPersonalTask = tvBtnAddPersonalTask;
    this.tvBtnAddTaskWork = tvBtnAddTaskWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from its XML until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout parameters suited to it. The
    // addView below then attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_task_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskAddBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On a miss, id keeps the failing child's value. For example, a missing tvBtnAddPersonalTask
    // exits with id equal to R.id.tvBtnAddPersonalTask, and tvBtnAddTaskWork is never checked.
    missingId: {
      id = R.id.ivBtnClose;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tvBtnAddPersonalTask;
      TextView tvBtnAddPersonalTask = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddPersonalTask == null) {
        break missingId;
      }

      id = R.id.tvBtnAddTaskWork;
      TextView tvBtnAddTaskWork = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddTaskWork == null) {
        break missingId;
      }

      // Built only when all three children were found. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new DialogTaskAddBinding((ConstraintLayout) rootView, ivBtnClose, tvBtnAddPersonalTask,
          tvBtnAddTaskWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
