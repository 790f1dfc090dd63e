/*
 * Wraps the activity_home_message layout in typed fields so callers reach its views without
 * searching the tree again. Either inflate overload builds the view tree from the layout resource
 * and hands it to bind. bind looks up each required child by id once and stores the results in
 * final fields. The constructor is private, so an instance only comes out of bind. Each field
 * therefore holds a found view, or the lookup fails with an exception that names the first id it
 * could not find.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.qzzj.R;

public final class ActivityHomeMessageBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot as its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tbTitle;

  /**
   * A nested binding rather than a View: it wraps the included section found under the id title,
   * and its children are reached through it.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final View viewPh;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityHomeMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop,
      @NonNull RelativeLayout rlTop, @NonNull TabLayout tbTitle, @NonNull BaseTitleBinding title,
      @NonNull View viewPh, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.rlTop = rlTop;
    this.tbTitle = tbTitle;
    this.title = title;
    this.viewPh = viewPh;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from the root's layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so the parent only
    // supplies layout parameters and inflate returns the layout root, not the parent; the view is
    // then added explicitly below. Passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, carrying the
    // id that failed.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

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
      // The title view is only wrapped after its own null check, so BaseTitleBinding.bind never
      // receives null from here.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.view_ph;
      View viewPh = rootView.findViewById(id);
      if (viewPh == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException, and only after every lookup has succeeded.
      return new ActivityHomeMessageBinding((RelativeLayout) rootView, ivTop, rlTop, tbTitle,
          binding_title, viewPh, vpOrder);
    }
    // Reached only through a break, so id holds the first id in lookup order that is absent; if
    // only vp_order were absent, the message would name vp_order even though the five lookups
    // before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
