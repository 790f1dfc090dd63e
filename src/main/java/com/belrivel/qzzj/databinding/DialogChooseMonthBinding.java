/*
 * Binds a layout whose LinearLayout root holds one RecyclerView. inflate builds the view tree and
 * passes the root to bind. bind finds rvClassList by id and wraps it with the root, or throws
 * naming that id when it is absent.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class DialogChooseMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvClassList;

  private DialogChooseMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvClassList) {
    this.rootView = rootView;
    this.rvClassList = rvClassList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the addView below does so when asked. That call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvClassList;
      RecyclerView rvClassList = ViewBindings.findChildViewById(rootView, id);
      if (rvClassList == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if this layout's top element is not a
      // LinearLayout.
      return new DialogChooseMonthBinding((LinearLayout) rootView, rvClassList);
    }
    // This line is reached only when rvClassList was not found, so the message names
    // R.id.rvClassList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
