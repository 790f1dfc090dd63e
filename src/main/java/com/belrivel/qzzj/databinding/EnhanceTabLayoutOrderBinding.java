/*
 * Binds the enhance_tab_layout_order layout, keeping its root FrameLayout and one Material
 * TabLayout. inflate builds the tree and passes it to bind. bind returns an instance only if
 * enhance_tab_view is found and throws a NullPointerException naming that id if it is missing.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.qzzj.R;

public final class EnhanceTabLayoutOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout enhanceTabView;

  private EnhanceTabLayoutOrderBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout enhanceTabView) {
    this.rootView = rootView;
    this.enhanceTabView = enhanceTabView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnhanceTabLayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhanceTabLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, parent only provides layout parameters. Attaching is a separate
    // step that requires a non-null parent.
    View root = inflater.inflate(R.layout.enhance_tab_layout_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhanceTabLayoutOrderBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always reports enhance_tab_view. If the view under that
    // id is not a TabLayout, the assignment throws ClassCastException.
    missingId: {
      id = R.id.enhance_tab_view;
      TabLayout enhanceTabView = rootView.findViewById(R.id.enhance_tab_view);
      if (enhanceTabView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new EnhanceTabLayoutOrderBinding((FrameLayout) rootView, enhanceTabView);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
