/*
 * Binds a layout whose FrameLayout root holds a single RecyclerView. inflate builds the view tree
 * and hands the root to bind. bind either finds rvClassList and returns a binding around it, or
 * throws NullPointerException with that id's resource name.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class DialogChooseClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvClassList;

  private DialogChooseClassBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvClassList) {
    this.rootView = rootView;
    this.rvClassList = rvClassList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, any attaching is left to the addView call, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvClassList;
      RecyclerView rvClassList = ViewBindings.findChildViewById(rootView, id);
      if (rvClassList == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // FrameLayout.
      return new DialogChooseClassBinding((FrameLayout) rootView, rvClassList);
    }
    // With a single lookup, a break here always means rvClassList was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
