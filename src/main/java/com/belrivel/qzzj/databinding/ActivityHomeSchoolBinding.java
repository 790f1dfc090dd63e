/*
 * Wraps the activity_home_school layout with typed references to an RBanner, a TabLayout, an
 * included title section and a ViewPager under a LinearLayout root. inflate produces the tree from
 * the layout resource and passes it to bind. bind looks each child up by id in field order and
 * constructs the binding only when all four are found. Otherwise it throws with the name of the
 * first missing id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cc.runa.rsupport.widget.banner.RBanner;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.qzzj.R;

public final class ActivityHomeSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RBanner banner;

  @NonNull
  public final TabLayout tbTitle;

  /**
   * Typed wrapper for the included title section rather than a plain View.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityHomeSchoolBinding(@NonNull LinearLayout rootView, @NonNull RBanner banner,
      @NonNull TabLayout tbTitle, @NonNull BaseTitleBinding title, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.banner = banner;
    this.tbTitle = tbTitle;
    this.title = title;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from the inflater and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held at false here so the returned root is the layout's view; the flag
    // only triggers the explicit addView below, which throws NullPointerException if the parent is
    // null.
    View root = inflater.inflate(R.layout.activity_home_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first failure ends the block, so only the earliest
      // missing id is ever reported.
      id = R.id.banner;
      RBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.vp_order;
      ViewPager vpOrder = rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root handed to bind is a LinearLayout.
      return new ActivityHomeSchoolBinding((LinearLayout) rootView, banner, tbTitle, binding_title,
          vpOrder);
    }
    // id is left at the failed lookup by the break, e.g. tb_title if banner was found but the
    // TabLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
