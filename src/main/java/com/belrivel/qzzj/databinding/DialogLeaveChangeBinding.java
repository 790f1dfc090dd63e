/*
 * Holds direct references to the views of the dialog_leave_change layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds the five
 * text views by id and throws a NullPointerException naming the first one it cannot find. The
 * returned object exposes those views as final fields and the root through getRoot, and none of
 * them change after construction.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class DialogLeaveChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeaveBtn1;

  @NonNull
  public final TextView tvLeaveBtn2;

  @NonNull
  public final TextView tvLeaveDesc1;

  @NonNull
  public final TextView tvLeaveDesc2;

  @NonNull
  public final TextView tvTitle;

  private DialogLeaveChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLeaveBtn1, @NonNull TextView tvLeaveBtn2, @NonNull TextView tvLeaveDesc1,
      @NonNull TextView tvLeaveDesc2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLeaveBtn1 = tvLeaveBtn1;
    this.tvLeaveBtn2 = tvLeaveBtn2;
    this.tvLeaveDesc1 = tvLeaveDesc1;
    this.tvLeaveDesc2 = tvLeaveDesc2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters until the
   * view is later added to a container.
   */
  @NonNull
  public static DialogLeaveChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from it while
    // leaving attachment to the check below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_leave_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvLeaveBtn1;
      TextView tvLeaveBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveBtn1 == null) {
        break missingId;
      }

      id = R.id.tvLeaveBtn2;
      TextView tvLeaveBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveBtn2 == null) {
        break missingId;
      }

      id = R.id.tvLeaveDesc1;
      TextView tvLeaveDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDesc1 == null) {
        break missingId;
      }

      id = R.id.tvLeaveDesc2;
      TextView tvLeaveDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDesc2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLeaveChangeBinding((ConstraintLayout) rootView, tvLeaveBtn1, tvLeaveBtn2,
          tvLeaveDesc1, tvLeaveDesc2, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // missing view. getResourceName throws Resources.NotFoundException if that id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
