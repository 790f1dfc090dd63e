/*
 * Gives typed access to the activity_interactive_message layout: a RelativeLayout root holding a
 * RecyclerView and a SmartRefreshLayout, plus two included layouts bound as EmptyPlaceBinding and
 * BaseTitleBinding. inflate builds the tree and passes its root to bind. bind checks each required
 * id in order and throws for the first one it cannot find.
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

public final class ActivityInteractiveMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyPlaceBinding emptyList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout sm;

  @NonNull
  public final BaseTitleBinding toolbar;

  private ActivityInteractiveMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyPlaceBinding emptyList, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout sm, @NonNull BaseTitleBinding toolbar) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.rvList = rvList;
    this.sm = sm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only provides layout parameters; the addView below
    // attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_interactive_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractiveMessageBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the constructor call, and id then still holds the id that
    // failed; for example, a missing sm reports R.id.sm, and toolbar is never searched.
    missingId: {
      id = R.id.empty_list;
      View emptyList = rootView.findViewById(id);
      if (emptyList == null) {
        break missingId;
      }
      // Binds the included empty-state view at once, before rv_list is looked up, so the instance
      // holds its binding rather than the raw view.
      EmptyPlaceBinding binding_emptyList = EmptyPlaceBinding.bind(emptyList);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      // Requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException even though all four views were found.
      return new ActivityInteractiveMessageBinding((RelativeLayout) rootView, binding_emptyList,
          rvList, sm, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
