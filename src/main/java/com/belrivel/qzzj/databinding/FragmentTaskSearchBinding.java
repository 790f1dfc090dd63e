/*
 * Gives typed access to the fragment_task_search layout: two RecyclerViews inside a
 * NestedScrollView root. Both inflate overloads feed bind. bind requires rvContent and then
 * rvContent2, and throws a NullPointerException naming whichever it fails to find first.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class FragmentTaskSearchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvContent2;

  private FragmentTaskSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvContent2) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvContent2 = rvContent2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the NestedScrollView root rather than parent.
    View root = inflater.inflate(R.layout.fragment_task_search, parent, false);
    // A null parent combined with attachToParent true would throw here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvContent2;
      RecyclerView rvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (rvContent2 == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView.
      return new FragmentTaskSearchBinding((NestedScrollView) rootView, rvContent, rvContent2);
    }
    // Only reached by break. If rvContent resolves but rvContent2 does not, id is R.id.rvContent2
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
