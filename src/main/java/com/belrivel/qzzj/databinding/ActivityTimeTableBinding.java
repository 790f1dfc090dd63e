/*
 * Binds the activity_time_table layout. It inflates the layout or accepts a root that is already
 * inflated, finds twelve child views by id and wraps one more view, found under the toolbar id, in
 * its own TimetableTitleBinding. The results are stored with the root in a final holder. The
 * inflate overloads delegate to bind, the only caller of the private constructor, so every
 * instance has all its fields set. The first missing id aborts binding with a NullPointerException
 * naming that resource, and the root must be a RelativeLayout for the final cast to succeed.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityTimeTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerClass;

  @NonNull
  public final RecyclerView recyclerTable;

  @NonNull
  public final RelativeLayout tabBar;

  /**
   * Holds the nested binding built from the view found under the toolbar id, not that view itself.
   */
  @NonNull
  public final TimetableTitleBinding toolbar;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  /**
   * Private; bind calls it only after every lookup, including the nested toolbar bind, has
   * completed.
   */
  private ActivityTimeTableBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerClass, @NonNull RecyclerView recyclerTable,
      @NonNull RelativeLayout tabBar, @NonNull TimetableTitleBinding toolbar,
      @NonNull TextView tvMonth, @NonNull TextView tvWeek1, @NonNull TextView tvWeek2,
      @NonNull TextView tvWeek3, @NonNull TextView tvWeek4, @NonNull TextView tvWeek5,
      @NonNull TextView tvWeek6, @NonNull TextView tvWeek7) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.recyclerClass = recyclerClass;
    this.recyclerTable = recyclerTable;
    this.tabBar = tabBar;
    this.toolbar = toolbar;
    this.tvMonth = tvMonth;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that the parent only provides LayoutParams; attaching happens
    // below, and the binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.activity_time_table, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeTableBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each id assignment comes before its lookup, so breaking out leaves the failing id in id,
    // while success returns inside the block and skips the error path.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_class;
      RecyclerView recyclerClass = rootView.findViewById(id);
      if (recyclerClass == null) {
        break missingId;
      }

      id = R.id.recycler_table;
      RecyclerView recyclerTable = rootView.findViewById(id);
      if (recyclerTable == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      RelativeLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only its presence is checked here; typed access comes from
      // the TimetableTitleBinding built on the next line.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_month and the week views are checked, so the nested binding is built even
      // when a later lookup then fails, and anything it throws passes up from here unchanged.
      TimetableTitleBinding binding_toolbar = TimetableTitleBinding.bind(toolbar);

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week1;
      TextView tvWeek1 = rootView.findViewById(id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week2;
      TextView tvWeek2 = rootView.findViewById(id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week3;
      TextView tvWeek3 = rootView.findViewById(id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_week4;
      TextView tvWeek4 = rootView.findViewById(id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_week5;
      TextView tvWeek5 = rootView.findViewById(id);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_week6;
      TextView tvWeek6 = rootView.findViewById(id);
      if (tvWeek6 == null) {
        break missingId;
      }

      id = R.id.tv_week7;
      TextView tvWeek7 = rootView.findViewById(id);
      if (tvWeek7 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Arguments are matched by position, and because
      // tvWeek1 to tvWeek7 share a type, swapping two of them would compile but point the fields
      // at the wrong views.
      return new ActivityTimeTableBinding((RelativeLayout) rootView, llTop, recyclerClass,
          recyclerTable, tabBar, binding_toolbar, tvMonth, tvWeek1, tvWeek2, tvWeek3, tvWeek4,
          tvWeek5, tvWeek6, tvWeek7);
    }
    // The message carries the full package:type/entry name of the id that failed, for example one
    // ending in :id/tv_week3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
