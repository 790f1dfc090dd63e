/*
 * Binds the activity_student_qd layout. inflate builds the view tree and passes the root to bind,
 * which finds the tab bar, the included title view and the pager and hands them to the
 * constructor. The title view is wrapped in its own BaseTitleBinding, so its children are reached
 * through the title field rather than found here. A missing id ends bind with a
 * NullPointerException naming it, and the root must be a RelativeLayout for the cast in bind.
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

public final class ActivityStudentQdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityStudentQdBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tbTitle,
      @NonNull BaseTitleBinding title, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.title = title;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentQdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies layout params only. Attaching is done by addView, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityStudentQdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_qd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentQdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built from the found view before vp_order is looked up, so
      // BaseTitleBinding.bind runs even when that later lookup fails.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.vp_order;
      ViewPager vpOrder = rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      return new ActivityStudentQdBinding((RelativeLayout) rootView, tbTitle, binding_title,
          vpOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
