/*
 * Binds a layout whose LinearLayout root holds a TabLayout, an included title and a ViewPager2.
 * inflate turns the layout resource into views and hands the root to bind. bind resolves tabBar,
 * title1 and viewPage2 in that order and returns a binding only when all three are found,
 * otherwise it throws with the resource name of the first missing id.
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

public final class ActivityTeacherToBeDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final ViewPager2 viewPage2;

  private ActivityTeacherToBeDoneBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabBar, @NonNull BaseTitleBinding title1,
      @NonNull ViewPager2 viewPage2) {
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
  public static ActivityTeacherToBeDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherToBeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent provide layout parameters without
    // adding the view twice. The addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_to_be_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherToBeDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // The title view is wrapped in its own binding before viewPage2 is checked, so the field
      // holds that binding rather than a plain View.
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      return new ActivityTeacherToBeDoneBinding((LinearLayout) rootView, tabBar, binding_title1,
          viewPage2);
    }
    // The id checked last before the break is the one named here. If tabBar is missing, title1 and
    // viewPage2 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
