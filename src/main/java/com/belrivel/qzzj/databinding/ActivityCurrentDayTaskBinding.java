/*
 * Binds the activity_current_day_task layout to one object holding a CalendarLayout and a
 * CalendarView, an ImageView button, two TabLayouts, two ViewPager2 pagers and the included title
 * bar. The inflate overloads create the view tree and call bind. bind can also wrap an existing
 * root. bind looks up all eight required IDs in a fixed order, returns the binding only when each
 * is found, and otherwise throws with the first missing ID's resource name.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.belrivel.qzzj.R;

public final class ActivityCurrentDayTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivBtnAddTask;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayout2;

  /**
   * Holds the BaseTitleBinding that wraps the included title view, not the view itself.
   */
  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final ViewPager2 viewPage2;

  @NonNull
  public final ViewPager2 viewPage22;

  /**
   * Private, so every instance comes from bind with all eight references checked as non-null.
   */
  private ActivityCurrentDayTaskBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivBtnAddTask, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tabLayout2, @NonNull BaseTitleBinding title1,
      @NonNull ViewPager2 viewPage2, @NonNull ViewPager2 viewPage22) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivBtnAddTask = ivBtnAddTask;
    this.tabLayout = tabLayout;
    this.tabLayout2 = tabLayout2;
    this.title1 = title1;
    this.viewPage2 = viewPage2;
    this.viewPage22 = viewPage22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes layout params. The addView below then attaches
    // when asked, and throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_current_day_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentDayTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the break leaves it on the failing ID. For example, if
    // tabLayout is found but tabLayout2 is not, id is R.id.tabLayout2. Checking stops there, so a
    // later missing pager would go unreported.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivBtnAddTask;
      ImageView ivBtnAddTask = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAddTask == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      TabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.title1;
      // Kept as a plain View because it is passed to BaseTitleBinding.bind rather than stored.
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

      id = R.id.viewPage22;
      ViewPager2 viewPage22 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage22 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. A root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ActivityCurrentDayTaskBinding((LinearLayout) rootView, calendarLayout,
          calendarView, ivBtnAddTask, tabLayout, tabLayout2, binding_title1, viewPage2, viewPage22);
    }
    // Converts the numeric ID to its package:type/entry name so the message names the view, e.g.
    // ending in id/viewPage22.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
