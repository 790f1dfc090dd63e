/*
 * Binds fragment_goods_lose: a RelativeLayout root with an included empty-state layout, a
 * RecyclerView, a SmartRefreshLayout and a CommonTabLayout. bind checks empty_list, rv, sm and
 * tablayout in that order. It wraps the include in EmptyPlaceBinding as soon as the include is
 * found, and throws naming the first absent id. inflate always routes through bind.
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

import com.flyco.tablayout.CommonTabLayout;
import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentGoodsLoseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the include's binding, so its inner views are reached through this object rather than a
   * raw View.
   */
  @NonNull
  public final EmptyPlaceBinding emptyList;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  @NonNull
  public final CommonTabLayout tablayout;

  private FragmentGoodsLoseBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyPlaceBinding emptyList, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout sm, @NonNull CommonTabLayout tablayout) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.rv = rv;
    this.sm = sm;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsLoseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's root for bind; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_goods_lose, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsLoseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_list;
      View emptyList = rootView.findViewById(id);
      if (emptyList == null) {
        break missingId;
      }
      // Wrapping happens before rv, sm and tablayout are checked, so it is done even when a later
      // lookup fails and the whole bind throws.
      EmptyPlaceBinding binding_emptyList = EmptyPlaceBinding.bind(emptyList);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = rootView.findViewById(id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // This is the last lookup, so reaching the return below means all four ids resolved.
      CommonTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new FragmentGoodsLoseBinding((RelativeLayout) rootView, binding_emptyList, rv, sm,
          tablayout);
    }
    // For example, with tablayout absent, id holds R.id.tablayout after three successful lookups,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
