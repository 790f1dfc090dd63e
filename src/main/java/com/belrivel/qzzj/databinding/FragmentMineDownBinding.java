/*
 * Binds the fragment_mine_down layout, rooted in a FrameLayout, to typed fields for a
 * RecyclerView, a SmartRefreshLayout and a TextView. Callers inflate through the overloads or pass
 * a ready root to bind. bind checks the three children in order and builds the holder only when
 * all exist.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout {@link R.layout#fragment_mine_down} that allows direct
 * reference to views using {@link View#findViewById} and implements {@link
 * androidx.viewbinding.ViewBinding} for interface compatibility.
 */
public final class FragmentMineDownBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView rv;

  public final SmartRefreshLayout sm;

  public final TextView tvNo;

  private FragmentMineDownBinding(FrameLayout rootView, RecyclerView rv, SmartRefreshLayout sm,
      TextView tvNo) {
    this.rootView = rootView;
    this.rv = rv;
    this.sm = sm;
    this.tvNo = tvNo;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMineDownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMineDownBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes layout params, and attachment is a separate addView. As
    // a result bind always receives the inflated root itself, never the parent.
    View root = inflater.inflate(R.layout.fragment_mine_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMineDownBinding bind(View rootView) {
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

      // This is the last lookup in the chain. If only tv_no is absent, the thrown message names
      // tv_no, and the two views already found are discarded.
      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      return new FragmentMineDownBinding((FrameLayout) rootView, rv, sm, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
