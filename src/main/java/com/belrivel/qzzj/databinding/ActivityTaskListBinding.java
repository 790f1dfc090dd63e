/*
 * Gives typed access to the three required views of the activity_task_list layout: a CalendarView,
 * an ImageView and the title1 include wrapped in a BaseTitleBinding. inflate builds the tree and
 * delegates to bind, which checks the ids in the order calendarView, ivBtnAddTask, title1 and
 * throws NullPointerException naming the first one missing.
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

import com.haibin.calendarview.CalendarView;
import com.belrivel.qzzj.R;

public final class ActivityTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivBtnAddTask;

  @NonNull
  public final BaseTitleBinding title1;

  private ActivityTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivBtnAddTask,
      @NonNull BaseTitleBinding title1) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivBtnAddTask = ivBtnAddTask;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; false goes to the inflater so that it
   * returns the layout root rather than parent, and the optional addView follows.
   */
  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // Found as a plain View; only the BaseTitleBinding made from it is stored, so the included
      // views are reached through that binding's fields.
      id = R.id.title1;
      View title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      // The cast requires the layout root to be a LinearLayout and runs only after all three
      // lookups have succeeded.
      return new ActivityTaskListBinding((LinearLayout) rootView, calendarView, ivBtnAddTask,
          binding_title1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
