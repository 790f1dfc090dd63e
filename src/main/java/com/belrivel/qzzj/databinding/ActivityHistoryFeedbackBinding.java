/*
 * Gives typed access to the views of the activity_history_feedback layout: a SmartRefreshLayout, a
 * RecyclerView and an included title bar. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id and either returns a filled binding or throws
 * a NullPointerException naming the first absent view.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHistoryFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The included title bar is kept as its own binding, made by BaseTitleBinding.bind from the
   * child view found in bind.
   */
  @NonNull
  public final BaseTitleBinding title1;

  private ActivityHistoryFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull BaseTitleBinding title1) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the new root rather than the parent,
    // while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_history_feedback, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and then a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title1;
      View title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      // The cast needs the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityHistoryFeedbackBinding((LinearLayout) rootView, refreshLayout, rvContent,
          binding_title1);
    }
    // id still holds the last id tried, so if rvContent is absent the message ends in that id's
    // resource name, of the form package:id/rvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
