/*
 * Binds the fragment_home_school layout: a RelativeLayout root with a RecyclerView, a
 * SmartRefreshLayout and a TextView that must all be present. inflate creates the tree and defers
 * to bind, which fills the three fields in the order rv, sm, tv_no. It throws a
 * NullPointerException with the resource name of the first id it cannot find.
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

public final class FragmentHomeSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  @NonNull
  public final TextView tvNo;

  private FragmentHomeSchoolBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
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
  public static FragmentHomeSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is requested unattached so inflate hands back the layout root, not parent. A true
    // attachToParent then adds it with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSchoolBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the three checks skips the return and lands on the throw below, with id
    // still set to the lookup that failed.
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

      // Reached only when all three lookups returned views. The cast fails with ClassCastException
      // if bind is given a tree whose root is not a RelativeLayout.
      return new FragmentHomeSchoolBinding((RelativeLayout) rootView, rv, sm, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
