/*
 * Binds the fragment_market layout to typed fields, including a nested EmptyPlaceBinding for the
 * empty_list view. The inflate overloads produce a root and pass it to bind, which resolves the
 * four children in a fixed order and throws on the first absent one. The private constructor is
 * reached only from bind, so each instance holds non-null views.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout {@link R.layout#fragment_market} that allows direct reference
 * to views using {@link View#findViewById} and implements {@link androidx.viewbinding.ViewBinding}
 * for interface compatibility.
 */
public final class FragmentMarketBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EmptyPlaceBinding emptyList;

  public final RecyclerView rv;

  public final SmartRefreshLayout sm;

  public final CommonTabLayout tablayout;

  private FragmentMarketBinding(RelativeLayout rootView, EmptyPlaceBinding emptyList,
      RecyclerView rv, SmartRefreshLayout sm, CommonTabLayout tablayout) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.rv = rv;
    this.sm = sm;
    this.tablayout = tablayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentMarketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMarketBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMarketBinding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that was missing.
      // For example, if the rv ID has no view, the exception reports that ID rather than
      // empty_list.
      id = R.id.empty_list;
      View emptyList = rootView.findViewById(id);
      if (emptyList == null) {
        break missingId;
      }
      // The child binding is built as soon as its view is found, before the remaining lookups run.
      // If a later lookup fails, this binding is discarded along with the thrown exception.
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
      CommonTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      return new FragmentMarketBinding((RelativeLayout) rootView, binding_emptyList, rv, sm,
          tablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
