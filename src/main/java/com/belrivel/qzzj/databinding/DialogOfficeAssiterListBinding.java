/*
 * Binds the dialog_office_assiter_list layout to typed fields: a OneKeyClearEditText, a
 * RecyclerView, four text views and a plain View under a ConstraintLayout root. The inflate
 * overloads produce the view tree and pass it to bind. bind resolves the seven children in a fixed
 * order and builds the binding only if every one is found. The first missing child ends the lookup
 * at once and raises a NullPointerException carrying that child's resource name.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.OneKeyClearEditText;

public final class DialogOfficeAssiterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This custom edit text comes from the app's view package. The view found under etSearch is cast
   * to this type, so a different widget at that id fails with ClassCastException.
   */
  @NonNull
  public final OneKeyClearEditText etSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBtnCancell;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvBtnSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any widget type with the id vDivider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private DialogOfficeAssiterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneKeyClearEditText etSearch, @NonNull RecyclerView rvContent,
      @NonNull TextView tvBtnCancell, @NonNull TextView tvBtnConfirm,
      @NonNull TextView tvBtnSearch, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvContent = rvContent;
    this.tvBtnCancell = tvBtnCancell;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvBtnSearch = tvBtnSearch;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfficeAssiterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached root whose XML layout_ attributes have not yet been
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfficeAssiterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout parameters from
    // it. If attachToParent is true, parent must be non-null because the root is added to it next.
    View root = inflater.inflate(R.layout.dialog_office_assiter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfficeAssiterListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id set to the child that was not found. For example, if rvContent is absent,
    // etSearch has already passed and id equals R.id.rvContent when the block exits.
    missingId: {
      id = R.id.etSearch;
      OneKeyClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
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

      id = R.id.tvBtnSearch;
      TextView tvBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearch == null) {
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

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when every child is present.
      return new DialogOfficeAssiterListBinding((ConstraintLayout) rootView, etSearch, rvContent,
          tvBtnCancell, tvBtnConfirm, tvBtnSearch, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
