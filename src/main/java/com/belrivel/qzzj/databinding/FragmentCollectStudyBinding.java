/*
 * Binds fragment_collect_study, a RelativeLayout root with a TabLayout and a ViewPager. bind
 * resolves tb_title and then vp_order. It either returns both in a new binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.qzzj.R;

public final class FragmentCollectStudyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final ViewPager vpOrder;

  private FragmentCollectStudyBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tbTitle, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent and is not attached, so its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect_study, parent, false);
    if (attachToParent) {
      // Adding happens only after inflation with attach false, so the root is returned unchanged.
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectStudyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Leaving this block early skips the return, so no binding is created with a null field.
    missingId: {
      id = R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new FragmentCollectStudyBinding((RelativeLayout) rootView, tbTitle, vpOrder);
    }
    // id names whichever lookup failed last; with tb_title absent, vp_order is never tried and
    // tb_title is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
