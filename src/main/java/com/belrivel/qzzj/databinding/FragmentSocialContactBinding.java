/*
 * Holds references into fragment_social_contact: a LinearLayout root with a TabLayout, an included
 * title bar wrapped as BaseTitleBinding, and a ViewPager. bind resolves tb_title, toolbar and
 * vp_order in that order, building the nested BaseTitleBinding as soon as the toolbar view is
 * found. It throws a NullPointerException naming the first id that is absent. The inflate
 * overloads only produce the root for bind.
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

/**
 * 社会联系
 */
public final class FragmentSocialContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tbTitle;

  /**
   * Nested binding that bind builds from the view under R.id.toolbar, not the toolbar view itself.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final ViewPager vpOrder;

  private FragmentSocialContactBinding(@NonNull LinearLayout rootView,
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
  public static FragmentSocialContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, since the root is always inflated
   * detached first.
   */
  @NonNull
  public static FragmentSocialContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_social_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup; e.g. if vp_order alone is missing, id is R.id.vp_order when
    // the block breaks, and that is the name reported.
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
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.vp_order;
      ViewPager vpOrder = rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for a root of another type.
      return new FragmentSocialContactBinding((LinearLayout) rootView, tbTitle, binding_toolbar,
          vpOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
