/*
 * Gives typed access to the item_tab layout: the FrameLayout root, exposed a second time as
 * flContent, and its title text view. inflate creates the layout and passes it to bind, and bind
 * checks that the title exists before building the instance.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvTabTitle;

  private ItemTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params. A true attachToParent then calls addView,
    // which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // The same root object backs both flContent and getRoot(). A root of any type other than
    // FrameLayout fails this cast before the title lookup runs.
    FrameLayout flContent = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvTabTitle;
      TextView tvTabTitle = (TextView) rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new ItemTabBinding((FrameLayout) rootView, flContent, tvTabTitle);
    }
    // With only one required view, the error message always carries the resource name of
    // tvTabTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
