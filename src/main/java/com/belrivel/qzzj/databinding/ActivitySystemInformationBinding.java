/*
 * Binds the activity_system_information layout. inflate builds the tree, and bind finds five
 * required views, wrapping the two included ones, empty_list and toolbar, in EmptyPlaceBinding and
 * BaseTitleBinding before passing everything to the constructor. Callers reach the included
 * layouts' children through emptyList and toolbar. Any missing id makes bind throw a
 * NullPointerException naming it, and the root must be a RelativeLayout for the final cast.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySystemInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyPlaceBinding emptyList;

  /**
   * Held as a plain View, so any view type with the id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * sm must be a SmartRefreshLayout or a subclass in the layout, since the lookup result is cast
   * to that type.
   */
  @NonNull
  public final SmartRefreshLayout sm;

  @NonNull
  public final BaseTitleBinding toolbar;

  private ActivitySystemInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyPlaceBinding emptyList, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout sm,
      @NonNull BaseTitleBinding toolbar) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.line = line;
    this.recyclerView = recyclerView;
    this.sm = sm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_system_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.empty_list;
      View emptyList = rootView.findViewById(id);
      if (emptyList == null) {
        break missingId;
      }
      // EmptyPlaceBinding.bind runs as soon as empty_list is found, before line, recycler_view, sm
      // and toolbar are checked.
      EmptyPlaceBinding binding_emptyList = EmptyPlaceBinding.bind(emptyList);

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

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      // The wrapped bindings, not the raw included views, are passed for emptyList and toolbar, in
      // the constructor's parameter order.
      return new ActivitySystemInformationBinding((RelativeLayout) rootView, binding_emptyList,
          line, recyclerView, sm, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
