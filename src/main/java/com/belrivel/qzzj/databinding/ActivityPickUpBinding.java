/*
 * Binds the activity_pick_up layout to typed final fields: inflate builds the tree from that
 * layout and passes its root to bind, which looks up a tab layout, the title include and a view
 * pager by id. bind then either returns a binding holding them or throws, naming the first id it
 * could not find. The root must be a RelativeLayout because bind casts it, and the fields are set
 * once, so a binding never re-reads the tree.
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

public final class ActivityPickUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityPickUpBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tbTitle,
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
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that parent only supplies layout params here; the
    // view is then added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pick_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickUpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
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
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.vp_order;
      ViewPager vpOrder = rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; any other root fails here
      // with ClassCastException after every lookup has succeeded.
      return new ActivityPickUpBinding((RelativeLayout) rootView, tbTitle, binding_title, vpOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
