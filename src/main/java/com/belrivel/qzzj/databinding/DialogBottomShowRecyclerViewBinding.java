/*
 * Binds a layout whose LinearLayout root contains a RecyclerView and a TextView. inflate creates
 * the view tree from the layout resource and forwards the root to bind. bind looks up rvContent
 * and then tvBtnCancell and returns a binding holding both, or throws naming the first id it could
 * not find.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class DialogBottomShowRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBtnCancell;

  private DialogBottomShowRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvBtnCancell) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvBtnCancell = tvBtnCancell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomShowRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomShowRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, and the addView below does it when
    // requested. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_show_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomShowRecyclerViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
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

      // Reached only when both lookups succeeded. The cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogBottomShowRecyclerViewBinding((LinearLayout) rootView, rvContent,
          tvBtnCancell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if rvContent is found but tvBtnCancell is not, id equals R.id.tvBtnCancell and
    // the exception message carries its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
