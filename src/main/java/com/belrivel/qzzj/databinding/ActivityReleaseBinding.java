/*
 * Holds typed references to the views of the activity_release layout. inflate turns the layout
 * into a view tree, and bind finds four click-item children and a toolbar by id, wraps each in its
 * own binding, and keeps them with the LinearLayout root. Every public field is final and set once
 * in the private constructor, so callers must go through inflate or bind. bind fails fast with a
 * NullPointerException naming the first id it cannot find, so no instance is returned with a part
 * missing.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ClickItemBinding field wraps the view found under the id of the same spelling, and bind
   * creates it only after that view was found.
   */
  @NonNull
  public final ClickItemBinding number;

  @NonNull
  public final ClickItemBinding sClass;

  @NonNull
  public final ClickItemBinding school;

  @NonNull
  public final ClickItemBinding teacher;

  @NonNull
  public final BaseTitleBinding toolbar;

  private ActivityReleaseBinding(@NonNull LinearLayout rootView, @NonNull ClickItemBinding number,
      @NonNull ClickItemBinding sClass, @NonNull ClickItemBinding school,
      @NonNull ClickItemBinding teacher, @NonNull BaseTitleBinding toolbar) {
    this.rootView = rootView;
    this.number = number;
    this.sClass = sClass;
    this.school = school;
    this.teacher = teacher;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // attaching the root. Attaching is done by hand next, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup, id is set to the id being sought, so on a break it still holds that id.
    // For example, with number present but s_class absent, the message names s_class.
    missingId: {
      id = R.id.number;
      View number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }
      ClickItemBinding binding_number = ClickItemBinding.bind(number);

      id = R.id.s_class;
      View sClass = rootView.findViewById(id);
      if (sClass == null) {
        break missingId;
      }
      ClickItemBinding binding_sClass = ClickItemBinding.bind(sClass);

      id = R.id.school;
      View school = rootView.findViewById(id);
      if (school == null) {
        break missingId;
      }
      ClickItemBinding binding_school = ClickItemBinding.bind(school);

      id = R.id.teacher;
      View teacher = rootView.findViewById(id);
      if (teacher == null) {
        break missingId;
      }
      ClickItemBinding binding_teacher = ClickItemBinding.bind(teacher);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReleaseBinding((LinearLayout) rootView, binding_number, binding_sClass,
          binding_school, binding_teacher, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
