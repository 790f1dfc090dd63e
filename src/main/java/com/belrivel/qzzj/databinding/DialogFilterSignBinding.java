/*
 * Binds the dialog_filter_sign layout, a LinearLayout root that holds a FrameLayout, an inner
 * LinearLayout and six TextViews. The inflate overloads create the tree and pass its root to bind.
 * bind looks up the eight children in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it returns a binding whose final fields are all
 * non-null.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class DialogFilterSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvBtnReset;

  @NonNull
  public final TextView tvChooseBuilding;

  @NonNull
  public final TextView tvChooseClass;

  @NonNull
  public final TextView tvChooseEndDate;

  @NonNull
  public final TextView tvChooseStartDate;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private DialogFilterSignBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClose,
      @NonNull LinearLayout llChooseDate, @NonNull TextView tvBtnConfirm,
      @NonNull TextView tvBtnReset, @NonNull TextView tvChooseBuilding,
      @NonNull TextView tvChooseClass, @NonNull TextView tvChooseEndDate,
      @NonNull TextView tvChooseStartDate) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.llChooseDate = llChooseDate;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvBtnReset = tvBtnReset;
    this.tvChooseBuilding = tvChooseBuilding;
    this.tvChooseClass = tvChooseClass;
    this.tvChooseEndDate = tvChooseEndDate;
    this.tvChooseStartDate = tvChooseStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes unresolved until the root is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually when asked, so bind always gets the layout root
    // instead of parent.
    View root = inflater.inflate(R.layout.dialog_filter_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterSignBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run from flClose down to tvChooseStartDate. The first null ends the block, and later
    // views are not looked up.
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      // llChooseDate is matched by id anywhere below the root, not only among its direct children.
      id = R.id.llChooseDate;
      LinearLayout llChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (llChooseDate == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvBtnReset;
      TextView tvBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnReset == null) {
        break missingId;
      }

      id = R.id.tvChooseBuilding;
      TextView tvChooseBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBuilding == null) {
        break missingId;
      }

      id = R.id.tvChooseClass;
      TextView tvChooseClass = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseClass == null) {
        break missingId;
      }

      id = R.id.tvChooseEndDate;
      TextView tvChooseEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseEndDate == null) {
        break missingId;
      }

      id = R.id.tvChooseStartDate;
      TextView tvChooseStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseStartDate == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException.
      return new DialogFilterSignBinding((LinearLayout) rootView, flClose, llChooseDate,
          tvBtnConfirm, tvBtnReset, tvChooseBuilding, tvChooseClass, tvChooseEndDate,
          tvChooseStartDate);
    }
    // Converts the id of the first missing view to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
