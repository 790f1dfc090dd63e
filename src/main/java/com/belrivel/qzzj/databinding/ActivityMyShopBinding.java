/*
 * Gives typed access to the activity_my_shop layout: a tab bar, a title include wrapped in
 * BaseTitleBinding, and a pager. The inflate overloads inflate the layout and then call bind. bind
 * looks up tb_title, toolbar and vp_order in that order and reports the first missing one by
 * resource name in a NullPointerException.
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

public final class ActivityMyShopBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, and bind's cast requires exactly that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityMyShopBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tbTitle,
      @NonNull BaseTitleBinding toolbar, @NonNull ViewPager vpOrder) {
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
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShopBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is used only to build this nested binding; the binding is what gets
      // stored.
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.vp_order;
      ViewPager vpOrder = rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout makes this cast throw ClassCastException.
      return new ActivityMyShopBinding((LinearLayout) rootView, tbTitle, binding_toolbar, vpOrder);
    }
    // For example, with tb_title present and toolbar absent, id holds R.id.toolbar here and
    // vp_order is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
