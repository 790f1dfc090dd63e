/*
 * Binds the activity_dormitory_detail layout. It inflates the layout, looks up a RecyclerView, a
 * title-bar view and three TextViews by id, and keeps them in final fields. Both inflate overloads
 * end in bind, which is the only caller of the private constructor, so an instance exists only
 * when all five views were found. The title-bar view is not stored directly: it is passed to
 * BaseTitleBinding.bind and the returned binding is kept.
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

/**
 * A view binding for {@link Activity} classes that automatically manages
 * the inflation of the {@code R.layout.activity_dormitory_detail} view.
 */
public final class ActivityDormitoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final BaseTitleBinding titleBar;

  @NonNull
  public final TextView tvBtnAdd;

  @NonNull
  public final TextView tvDormPeopleCounts;

  @NonNull
  public final TextView tvTitle;

  private ActivityDormitoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull BaseTitleBinding titleBar,
      @NonNull TextView tvBtnAdd, @NonNull TextView tvDormPeopleCounts,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvBtnAdd = tvBtnAdd;
    this.tvDormPeopleCounts = tvDormPeopleCounts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDormitoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDormitoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters. Attaching is
    // done separately through addView, and bind always receives the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_dormitory_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDormitoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the lookup chain. Each step stores the id it is about to search for in
    // id, and any null result breaks out with that id still set, so the exception below names the
    // first absent view.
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

      id = R.id.tvBtnAdd;
      TextView tvBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAdd == null) {
        break missingId;
      }

      id = R.id.tvDormPeopleCounts;
      TextView tvDormPeopleCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDormPeopleCounts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityDormitoryDetailBinding((LinearLayout) rootView, rvContent,
          binding_titleBar, tvBtnAdd, tvDormPeopleCounts, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
