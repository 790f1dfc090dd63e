/*
 * Binds the activity_building_manager layout to one object holding a RecyclerView, a search
 * TextView and the included title bar, which is wrapped in its own BaseTitleBinding. Both inflate
 * overloads end in bind, and bind can also take a root view that is already inflated. bind either
 * returns a binding with every field set or throws naming the first view it could not find.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class ActivityBuildingManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final BaseTitleBinding titleBar;

  @NonNull
  public final TextView tvSearch;

  private ActivityBuildingManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull BaseTitleBinding titleBar,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuildingManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildingManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies suitable layout params here, because attach is false. Adding to the
    // parent happens on the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_building_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuildingManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break from this block leaves it on the ID that failed.
    // For example, if rvContent and titleBar are found but tvSearch is not, the message ends with
    // id/tvSearch.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      BaseTitleBinding binding_titleBar = BaseTitleBinding.bind(titleBar);

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBuildingManagerBinding((LinearLayout) rootView, rvContent,
          binding_titleBar, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
