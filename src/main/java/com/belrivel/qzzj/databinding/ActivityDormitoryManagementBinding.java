/*
 * Binds the activity_dormitory_management layout, exposing its RecyclerView and its title bar; the
 * title bar is wrapped through BaseTitleBinding.bind. inflate creates the view tree and delegates
 * to bind, which resolves both ids in order. It then either builds the binding through the private
 * constructor or throws, naming the missing id.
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

/**
 * A view binding for {@link Activity} classes that automatically manages
 * the inflation of the {@code R.layout.activity_dormitory_management} view.
 */
public final class ActivityDormitoryManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final BaseTitleBinding titleBar;

  private ActivityDormitoryManagementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull BaseTitleBinding titleBar) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDormitoryManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDormitoryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root. When attachToParent is true,
    // the root is added to parent by addView instead, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_dormitory_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDormitoryManagementBinding bind(@NonNull View rootView) {
    int id;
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

      return new ActivityDormitoryManagementBinding((LinearLayout) rootView, rvContent,
          binding_titleBar);
    }
    // getResourceName turns the last id tried into its full resource name (package:type/entry) for
    // the message. This runs only when a lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
