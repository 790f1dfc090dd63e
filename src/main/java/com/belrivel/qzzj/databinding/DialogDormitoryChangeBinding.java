/*
 * Wraps the dialog_dormitory_change layout in a typed, non-null reference to each of its seven
 * child views plus the LinearLayout root. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up every child once and only then constructs the binding, so a finished
 * instance never holds a null field. bind can also be called on a view tree that was inflated
 * elsewhere.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.OneKeyClearEditText;

public final class DialogDormitoryChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OneKeyClearEditText etSearch;

  @NonNull
  public final ImageView ivBtnSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBtnCancell;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vDivider;

  private DialogDormitoryChangeBinding(@NonNull LinearLayout rootView,
      @NonNull OneKeyClearEditText etSearch, @NonNull ImageView ivBtnSearch,
      @NonNull LinearLayout llContent, @NonNull TextView tvBtnCancell,
      @NonNull TextView tvBtnConfirm, @NonNull TextView tvContent, @NonNull View vDivider) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBtnSearch = ivBtnSearch;
    this.llContent = llContent;
    this.tvBtnCancell = tvBtnCancell;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvContent = tvContent;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDormitoryChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build LayoutParams from,
    // so whoever adds the root later decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDormitoryChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // parent. A non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_dormitory_change, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDormitoryChangeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null leaves this block, so only the first missing
    // view in this order is reported, even if several are absent.
    missingId: {
      id = R.id.etSearch;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      OneKeyClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBtnSearch;
      ImageView ivBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSearch == null) {
        break missingId;
      }

      // This id is read from com.belrivel.qzzj.teacher.R, not the imported R. It must match the id
      // used in the layout, or bind throws.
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogDormitoryChangeBinding((LinearLayout) rootView, etSearch, ivBtnSearch,
          llContent, tvBtnCancell, tvBtnConfirm, tvContent, vDivider);
    }
    // getResourceName gives the full package:type/entry form, so a missing etSearch is reported by
    // a name ending in id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
