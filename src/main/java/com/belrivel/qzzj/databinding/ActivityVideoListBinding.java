/*
 * Binds activity_video_list: a TabLayout, a BaseTitleBinding wrapping the included title, and a
 * ViewPager, all under a RelativeLayout root. inflate builds the tree and hands it to bind. bind
 * looks up tb_title, title and vp_order in that order and builds the binding only when all three
 * exist. This class only holds the views; it does not link the TabLayout to the ViewPager.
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

public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tbTitle;

  /**
   * The title is a nested binding rather than a View, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityVideoListBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tbTitle,
      @NonNull BaseTitleBinding title, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.title = title;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the root's layout params; the root joins it only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID.
    int id;
    missingId: {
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
      // The title binding is built before vp_order is looked up, so an error inside the included
      // title appears first.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.vp_order;
      // The generic findViewById result is cast to ViewPager on assignment; a different widget
      // under vp_order throws ClassCastException.
      ViewPager vpOrder = rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      return new ActivityVideoListBinding((RelativeLayout) rootView, tbTitle, binding_title,
          vpOrder);
    }
    // For example, with tb_title and title found but vp_order missing, id is R.id.vp_order, and
    // that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
