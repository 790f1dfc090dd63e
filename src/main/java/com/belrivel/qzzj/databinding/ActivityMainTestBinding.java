/*
 * Binds the activity_main_test layout, whose LinearLayout root holds a single RecyclerView found
 * under R.id.main_recyeler. inflate creates the tree, and bind either returns the binding or
 * throws a NullPointerException naming that ID.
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

import com.belrivel.qzzj.R;

public final class ActivityMainTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view held. The binding sets no adapter or layout manager, so the caller
   * supplies both before any items appear.
   */
  @NonNull
  public final RecyclerView mainRecyeler;

  private ActivityMainTestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mainRecyeler) {
    this.rootView = rootView;
    this.mainRecyeler = mainRecyeler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_main_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_recyeler;
      RecyclerView mainRecyeler = rootView.findViewById(id);
      if (mainRecyeler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMainTestBinding((LinearLayout) rootView, mainRecyeler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
