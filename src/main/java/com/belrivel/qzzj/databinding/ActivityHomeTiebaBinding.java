/*
 * Wraps the activity_home_tieba layout, which holds a ViewPager, a sliding tab strip and an
 * included title section. The inflate overloads build the tree and pass it to bind. bind finds the
 * three views in order, wraps the title view in its own BaseTitleBinding, and stores the results
 * with the root.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.belrivel.qzzj.R;

public final class ActivityHomeTiebaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite the name this is a ViewPager, as the lookup in bind declares.
   */
  @NonNull
  public final ViewPager rv;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final BaseTitleBinding title;

  private ActivityHomeTiebaBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager rv,
      @NonNull SlidingTabLayout tablayout, @NonNull BaseTitleBinding title) {
    this.rootView = rootView;
    this.rv = rv;
    this.tablayout = tablayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTiebaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTiebaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so root is the layout's own root; any attaching happens
    // on the next line.
    View root = inflater.inflate(R.layout.activity_home_tieba, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTiebaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // If rv is missing, neither tablayout nor title is looked up, and the message names rv.
    missingId: {
      id = R.id.rv;
      ViewPager rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SlidingTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested binding replaces the raw title view as the value stored in the title field.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityHomeTiebaBinding((RelativeLayout) rootView, rv, tablayout, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
