/*
 * Binds activity_withdrawal_history: an EmptyPlaceBinding, a RecyclerView, a SwipeRefreshLayout
 * and a BaseTitleBinding toolbar under a RelativeLayout root. inflate builds the tree and passes
 * it to bind. bind checks empty_list, rv_list, swrefresh and toolbar in that order and builds the
 * instance only when all four are present, so each field is non-null afterward.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityWithdrawalHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is a nested binding for the view with ID empty_list, not the view itself.
   */
  @NonNull
  public final EmptyPlaceBinding emptyList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swrefresh;

  @NonNull
  public final BaseTitleBinding toolbar;

  /**
   * Two nested bindings and two views are passed positionally; only bind calls this, in the same
   * order.
   */
  private ActivityWithdrawalHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyPlaceBinding emptyList, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swrefresh, @NonNull BaseTitleBinding toolbar) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.rvList = rvList;
    this.swrefresh = swrefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root's layout params for it; the manual attach
    // below requires that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_withdrawal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID.
    int id;
    missingId: {
      id = R.id.empty_list;
      View emptyList = rootView.findViewById(id);
      if (emptyList == null) {
        break missingId;
      }
      // The included empty view is wrapped right after it is found and before rv_list is looked
      // up.
      EmptyPlaceBinding binding_emptyList = EmptyPlaceBinding.bind(emptyList);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swrefresh;
      // findViewById's generic result is cast to SwipeRefreshLayout here; a view of another class
      // under swrefresh throws ClassCastException.
      SwipeRefreshLayout swrefresh = rootView.findViewById(id);
      if (swrefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      return new ActivityWithdrawalHistoryBinding((RelativeLayout) rootView, binding_emptyList,
          rvList, swrefresh, binding_toolbar);
    }
    // For example, if empty_list, rv_list and swrefresh are found but toolbar is not, id holds
    // R.id.toolbar and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
