/*
 * Binds the dialog_transfer_leave_group layout, a LinearLayout root with text views, a
 * LinearLayout container and a plain View, to final fields. The inflate overloads create the tree
 * and pass it to bind. bind looks up six children in order and builds the binding only if each is
 * found. The first miss ends the search with a NullPointerException naming that resource id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class DialogTransferLeaveGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named like an edit field but typed TextView, so any TextView subclass with the id etSearch
   * satisfies the lookup.
   */
  @NonNull
  public final TextView etSearch;

  /**
   * Resolved through an id from a different R class than every other field in this binding.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBtnCancell;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, so any widget with the id vDivider is accepted.
   */
  @NonNull
  public final View vDivider;

  private DialogTransferLeaveGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etSearch, @NonNull LinearLayout llContent,
      @NonNull TextView tvBtnCancell, @NonNull TextView tvBtnConfirm, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llContent = llContent;
    this.tvBtnCancell = tvBtnCancell;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferLeaveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferLeaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters without attaching it. When attachToParent is
    // true, addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_transfer_leave_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferLeaveGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from any lookup, including the one using the other package's id, leaves id set to
    // that failing value for the error path below.
    missingId: {
      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // This id comes from com.belrivel.qzzj.teacher.R rather than this package's R, so the lookup
      // succeeds only if the inflated layout carries that id value.
      id = com.belrivel.qzzj.teacher.R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvBtnCancell;
      TextView tvBtnCancell = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancell == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all six children resolved. The root cast throws ClassCastException
      // unless the layout's top view is a LinearLayout.
      return new DialogTransferLeaveGroupBinding((LinearLayout) rootView, etSearch, llContent,
          tvBtnCancell, tvBtnConfirm, tvTitle, vDivider);
    }
    // The id is resolved through this view's resources. This also covers the id taken from the
    // other R class, as long as those resources contain it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
