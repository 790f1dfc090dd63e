/*
 * Provides typed handles for the fragment_f_s_connecton layout: an add-button ImageView, a
 * TabLayout and a ViewPager2 under a ConstraintLayout root. inflate creates the tree and passes it
 * to bind. bind resolves the three ids in order and fails with a NullPointerException naming the
 * first one absent. The holder only exposes these views and does not wire the tabs to the pager.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.qzzj.R;

public final class FragmentFSConnectonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnAdd;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final ViewPager2 viewPage2;

  private FragmentFSConnectonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtnAdd, @NonNull TabLayout tabBar, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.ivBtnAdd = ivBtnAdd;
    this.tabBar = tabBar;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFSConnectonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFSConnectonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the call returns the ConstraintLayout root, not parent, for
    // bind to cast.
    View root = inflater.inflate(R.layout.fragment_f_s_connecton, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFSConnectonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.ivBtnAdd;
      ImageView ivBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAdd == null) {
        break missingId;
      }

      id = R.id.tabBar;
      TabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root. Any other type makes the cast throw.
      return new FragmentFSConnectonBinding((ConstraintLayout) rootView, ivBtnAdd, tabBar,
          viewPage2);
    }
    // id holds the id that failed. For example, with ivBtnAdd and tabBar present but viewPage2
    // absent, the message names viewPage2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
