/*
 * Binds the fragment_home_market layout, a RelativeLayout root carrying a RecyclerView, a
 * SmartRefreshLayout and a TextView. Both inflate overloads end in bind, which resolves the three
 * ids in order. It either returns a binding with all of them set or throws a NullPointerException
 * naming the first id not found.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  @NonNull
  public final TextView tvNo;

  private FragmentHomeMarketBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout sm, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.rv = rv;
    this.sm = sm;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout params are not built during inflation; the
    // three-argument form builds them when given a non-null container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMarketBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so when the block is left by a break the resource name computed
    // below is the one that failed.
    int id;
    missingId: {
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

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // Unlike the home-down layout, this root is cast to RelativeLayout; bind succeeds only on a
      // tree whose root has that type.
      return new FragmentHomeMarketBinding((RelativeLayout) rootView, rv, sm, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
