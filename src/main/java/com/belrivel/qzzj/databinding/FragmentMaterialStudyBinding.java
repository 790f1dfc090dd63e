/*
 * Binds the fragment_material_study layout, whose root must be a FrameLayout, to typed fields for
 * a RecyclerView and a SmartRefreshLayout. Inflation goes through the three-argument inflate,
 * which always ends in bind. bind checks the two children in order and throws a
 * NullPointerException naming the first absent ID.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout {@link R.layout#fragment_material_study} that allows direct
 * reference to views using {@link View#findViewById} and implements {@link
 * androidx.viewbinding.ViewBinding} for interface compatibility.
 */
public final class FragmentMaterialStudyBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private FragmentMaterialStudyBinding(FrameLayout rootView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMaterialStudyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMaterialStudyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from the
    // parent without adding it. Attaching, if requested, happens only after inflation, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_material_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMaterialStudyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findViewById searches the root and its descendants. A match whose class is not
      // RecyclerView fails the assignment with ClassCastException rather than taking the null
      // path.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentMaterialStudyBinding((FrameLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
