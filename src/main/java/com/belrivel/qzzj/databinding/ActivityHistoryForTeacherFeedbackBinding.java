/*
 * Binds the activity_history_for_teacher_feedback layout, whose children are a TabLayout, an
 * included title bar and a ViewPager2. The inflate overloads create the tree from the layout and
 * delegate to bind. bind resolves the three children in a fixed order and builds the binding only
 * when every one is found. getRoot exposes the top LinearLayout.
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

public final class ActivityHistoryForTeacherFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as a BaseTitleBinding rather than a View, so the bar's own children are reached through
   * it.
   */
  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final ViewPager2 viewPage2;

  private ActivityHistoryForTeacherFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull BaseTitleBinding title1,
      @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title1 = title1;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryForTeacherFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryForTeacherFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned View is always the layout root
    // that bind expects. A supplied parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_history_for_teacher_feedback, parent, false);
    if (attachToParent) {
      // Attaching after inflation needs a non-null parent; with attachToParent true and a null
      // parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryForTeacherFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title1;
      View title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      // The title bar is bound before viewPage2 is checked, so BaseTitleBinding.bind still runs
      // even when the later lookup fails.
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      return new ActivityHistoryForTeacherFeedbackBinding((LinearLayout) rootView, tabLayout,
          binding_title1, viewPage2);
    }
    // getResourceName turns the int id left by the failed step into a readable name. A missing
    // tabLayout, for example, yields a message ending in package:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
