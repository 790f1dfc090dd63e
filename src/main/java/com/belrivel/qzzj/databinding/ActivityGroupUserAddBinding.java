/*
 * Binds the activity_group_user_add layout, holding a TabLayout tabBar and a ViewPager2 viewPage2
 * alongside a title bar wrapped via BaseTitleBinding.bind. inflate builds the tree and calls bind,
 * which resolves tabBar, title1 and viewPage2 in that order and throws on the first one not found.
 * The binding only holds references; nothing here links the tabs to the pages.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.qzzj.R;

/**
 * A view binding for {@link Activity} classes that automatically manages
 * the inflation of the {@code R.layout.activity_group_user_add} view.
 */
public final class ActivityGroupUserAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final ViewPager2 viewPage2;

  private ActivityGroupUserAddBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabBar,
      @NonNull BaseTitleBinding title1, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.tabBar = tabBar;
    this.title1 = title1;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupUserAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that install the returned root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_user_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupUserAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search only the descendants of rootView; the root itself is never matched against
      // an id.
      id = R.id.tabBar;
      TabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.title1;
      View title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // Reached only with all three views present; the root is cast to LinearLayout to satisfy
      // getRoot.
      return new ActivityGroupUserAddBinding((LinearLayout) rootView, tabBar, binding_title1,
          viewPage2);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
