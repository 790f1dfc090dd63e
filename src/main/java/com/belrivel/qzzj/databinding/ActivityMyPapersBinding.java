/*
 * Gives typed access to the activity_my_papers layout's tab bar, title include and pager. inflate
 * builds the layout and hands the root to bind. bind checks tb_title, toolbar and vp_order in that
 * order, wraps toolbar in a BaseTitleBinding, and throws a NullPointerException naming the first
 * id it cannot find.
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

public final class ActivityMyPapersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tbTitle;

  /**
   * A binding over the view with id toolbar, not the view itself.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityMyPapersBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tbTitle,
      @NonNull BaseTitleBinding toolbar, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against parent to get layout params but is attached only when asked;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_papers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPapersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // A break from any check below skips the return, with id holding the id that was missing.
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
      // Created right after its null check. vp_order is still checked afterwards, so a missing
      // pager fails even though this nested binding was already built.
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.vp_order;
      ViewPager vpOrder = rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new ActivityMyPapersBinding((RelativeLayout) rootView, tbTitle, binding_toolbar,
          vpOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
