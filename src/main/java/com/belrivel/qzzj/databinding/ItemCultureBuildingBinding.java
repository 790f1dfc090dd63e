/*
 * Binds the item_culture_building layout: a FrameLayout root plus a child FrameLayout and a text
 * view found by ID. inflate builds the view tree and delegates to bind, which throws if either
 * child is absent, naming the first one missing.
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

public final class ItemCultureBuildingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvBuildingName;

  private ItemCultureBuildingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView tvBuildingName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvBuildingName = tvBuildingName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCultureBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCultureBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attach stays false so the call returns the
    // inflated root, which bind requires.
    View root = inflater.inflate(R.layout.item_culture_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCultureBuildingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // flContent is looked up before tvBuildingName, so if both are absent the error names
    // flContent, the ID left in id when the block is left.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tvBuildingName;
      TextView tvBuildingName = rootView.findViewById(id);
      if (tvBuildingName == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout.
      return new ItemCultureBuildingBinding((FrameLayout) rootView, flContent, tvBuildingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
