/*
 * Builds and holds the views of the activity_student_list_for_school layout: a calendar layout
 * with its calendar view, a tab layout, a title view and a ViewPager2 named viewPage2. inflate
 * creates the views and calls bind, which finds each required child in a fixed order and builds
 * the binding only when all five exist. The title view is wrapped in a BaseTitleBinding, and the
 * other views are stored as they were found. Any missing child stops bind with an exception that
 * names it.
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
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.belrivel.qzzj.R;

public final class ActivityStudentListForSchoolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CalendarLayout calendarLayout;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * This is a nested BaseTitleBinding over the included title view, built in bind from the View
     * found under R.id.title1.
     */
    @NonNull
    public final BaseTitleBinding title1;

    @NonNull
    public final ViewPager2 viewPage2;

    private ActivityStudentListForSchoolBinding(@NonNull LinearLayout rootView,
            @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
            @NonNull TabLayout tabLayout, @NonNull BaseTitleBinding title1,
            @NonNull ViewPager2 viewPage2) {
        this.rootView = rootView;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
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
    public static ActivityStudentListForSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no container, so the returned root is detached and has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStudentListForSchoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent here only shapes the layout params; the view is attached below
        // through addView, which throws a NullPointerException if attachToParent is true while
        // parent is null.
        View root = inflater.inflate(R.layout.activity_student_list_for_school, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStudentListForSchoolBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // calendarLayout and calendarView are checked separately; both are required, so a layout
        // holding only one of them still fails.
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
            // The title wrapper is made before viewPage2 is looked up, so it already exists when a
            // missing pager makes bind throw, and it is then dropped.
            BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

            id = R.id.viewPage2;
            ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPage2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; after all five views are found, any
            // other root type raises ClassCastException.
            return new ActivityStudentListForSchoolBinding((LinearLayout) rootView, calendarLayout,
                    calendarView, tabLayout, binding_title1, viewPage2);
        }
        // For example, with tabLayout absent, the two calendar lookups succeed and are discarded,
        // id stays R.id.tabLayout, and the message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
