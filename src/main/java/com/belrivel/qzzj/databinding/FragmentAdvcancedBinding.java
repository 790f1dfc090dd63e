/*
 * Binds the fragment_advcanced layout, a LinearLayout root holding a TabLayout and a ViewPager2,
 * so a screen can reach both without its own lookups. bind checks tabBar first and viewPage2
 * second, and throws naming the first one that is absent. Both inflate overloads end in bind.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.qzzj.R;

public final class FragmentAdvcancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final ViewPager2 viewPage2;

  private FragmentAdvcancedBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabBar,
      @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.tabBar = tabBar;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvcancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvcancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here. Attaching is left to the addView call, so the
    // root itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_advcanced, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvcancedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // If tabBar is missing the block is left at once and viewPage2 is never looked up, so only
    // R.id.tabBar appears in the error.
    missingId: {
      id = R.id.tabBar;
      TabLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = rootView.findViewById(id);
      if (viewPage2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed in is not a LinearLayout.
      return new FragmentAdvcancedBinding((LinearLayout) rootView, tabBar, viewPage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
