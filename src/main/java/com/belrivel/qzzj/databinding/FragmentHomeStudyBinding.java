/*
 * Binds the fragment_home_study layout, rooted in a CoordinatorLayout, to fields for an RBanner,
 * two RadioButtons and a ViewPager2. inflate builds the tree and calls bind, which looks up the
 * four ids in a fixed order. The first one not found stops the lookups and produces a
 * NullPointerException naming it, so a returned binding has every field set.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cc.runa.rsupport.widget.banner.RBanner;

import com.belrivel.qzzj.R;

public final class FragmentHomeStudyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RBanner banner;

  @NonNull
  public final RadioButton rbMaterialStudy;

  @NonNull
  public final RadioButton rbVideoStudy;

  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Private so that instances exist only after bind has found every view; fields are assigned once
   * and never change.
   */
  private FragmentHomeStudyBinding(@NonNull CoordinatorLayout rootView, @NonNull RBanner banner,
      @NonNull RadioButton rbMaterialStudy, @NonNull RadioButton rbVideoStudy,
      @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.banner = banner;
    this.rbMaterialStudy = rbMaterialStudy;
    this.rbVideoStudy = rbVideoStudy;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the CoordinatorLayout root rather than parent. parent, when
    // given, only shapes the root's layout params until addView attaches it below.
    View root = inflater.inflate(R.layout.fragment_home_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      RBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The two RadioButtons have separate ids and are checked separately; a missing rbVideoStudy
      // is reported even when rbMaterialStudy was found.
      id = R.id.rbMaterialStudy;
      RadioButton rbMaterialStudy = rootView.findViewById(id);
      if (rbMaterialStudy == null) {
        break missingId;
      }

      id = R.id.rbVideoStudy;
      RadioButton rbVideoStudy = rootView.findViewById(id);
      if (rbVideoStudy == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = rootView.findViewById(id);
      if (viewPage2 == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root of another type throws ClassCastException
      // rather than the missing-id NullPointerException.
      return new FragmentHomeStudyBinding((CoordinatorLayout) rootView, banner, rbMaterialStudy,
          rbVideoStudy, viewPage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
