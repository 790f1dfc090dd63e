/*
 * Gives typed access to the pop_item_view layout, a LinearLayout holding one RecyclerView. inflate
 * builds the tree and hands the root to bind. bind requires rv_pop and throws a
 * NullPointerException naming it if absent.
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

import com.belrivel.qzzj.R;

public final class PopItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPop;

  private PopItemViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPop) {
    this.rootView = rootView;
    this.rvPop = rvPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the shared last step of both inflate paths, so its check applies to every view built
    // here.
    return bind(root);
  }

  @NonNull
  public static PopItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_pop;
      RecyclerView rvPop = rootView.findViewById(id);
      if (rvPop == null) {
        break missingId;
      }

      // Only rv_pop is required; the root is cast to LinearLayout once it has been found.
      return new PopItemViewBinding((LinearLayout) rootView, rvPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
