/*
 * Binds the activity_browsing_records layout: a LinearLayout root with a TabLayout, a ViewPager
 * and a toolbar that is held as a nested BaseTitleBinding rather than a view. inflate builds the
 * tree and delegates to bind. bind resolves the three ids in order, wraps the toolbar view as soon
 * as it is found, and throws with the missing id's name if any lookup returns null.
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

import com.google.android.material.tabs.TabLayout;
import com.belrivel.qzzj.R;

public final class ActivityBrowsingRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tbTitle;

  /**
   * Unlike the other fields, this holds a binding object; callers reach the toolbar's own views
   * through it.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityBrowsingRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tbTitle, @NonNull BaseTitleBinding toolbar, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowsingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowsingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attaching is controlled only by the flag
    // below.
    View root = inflater.inflate(R.layout.activity_browsing_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowsingRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tb_title;
      TabLayout tbTitle = (TabLayout) rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View with no cast, then handed to BaseTitleBinding.bind; the nested
      // binding, not this view, is what the new object keeps.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.vp_order;
      ViewPager vpOrder = (ViewPager) rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even though all
      // children were found.
      return new ActivityBrowsingRecordsBinding((LinearLayout) rootView, tbTitle, binding_toolbar,
          vpOrder);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
