/*
 * Binds fragment_find_classmates: a RelativeLayout root with an included empty-state layout, an
 * EditText, a plain View with id line, a RecyclerView and a SmartRefreshLayout. Both inflate
 * overloads finish in bind. bind resolves the five ids in declaration order and wraps the include
 * in EmptyPlaceBinding. It throws naming the first absent id rather than returning a partly filled
 * binding.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFindClassmatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyPlaceBinding emptyList;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed only as View, so any view class placed under this id satisfies the lookup without a
   * narrowing cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout sm;

  private FragmentFindClassmatesBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyPlaceBinding emptyList, @NonNull EditText etSearch, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.etSearch = etSearch;
    this.line = line;
    this.recyclerView = recyclerView;
    this.sm = sm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindClassmatesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindClassmatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, which bind must receive, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_find_classmates, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindClassmatesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_list;
      View emptyList = rootView.findViewById(id);
      if (emptyList == null) {
        break missingId;
      }
      // Wrapping happens as soon as the include is found, before the remaining four lookups, so it
      // runs even if a later lookup fails.
      EmptyPlaceBinding binding_emptyList = EmptyPlaceBinding.bind(emptyList);

      id = R.id.et_search;
      // The generic findViewById result is cast to EditText on assignment. A view of an unrelated
      // class under this id throws ClassCastException here instead of taking the missing-id path.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = rootView.findViewById(id);
      if (sm == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast assumes a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new FragmentFindClassmatesBinding((RelativeLayout) rootView, binding_emptyList,
          etSearch, line, recyclerView, sm);
    }
    // For example, with line absent, id holds R.id.line, so the message carries that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
