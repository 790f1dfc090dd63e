/*
 * Exposes the item_culture_building_dorm layout as a LinearLayout root with a RecyclerView and a
 * text view. The inflate overloads create the layout and pass its root to bind. bind looks up both
 * children by ID and, if either is missing, throws naming the first one not found.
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

import com.belrivel.qzzj.R;

public final class ItemCultureBuildingDormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFloor;

  @NonNull
  public final TextView tvFloor;

  private ItemCultureBuildingDormBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFloor, @NonNull TextView tvFloor) {
    this.rootView = rootView;
    this.rvFloor = rvFloor;
    this.tvFloor = tvFloor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCultureBuildingDormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCultureBuildingDormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater's result is the layout root; when asked, the root is
    // added to the parent just after.
    View root = inflater.inflate(R.layout.item_culture_building_dorm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCultureBuildingDormBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // A null from either lookup leaves the block with id still naming that view, so the message
    // names rvFloor if the RecyclerView is missing.
    missingId: {
      id = R.id.rvFloor;
      RecyclerView rvFloor = rootView.findViewById(id);
      if (rvFloor == null) {
        break missingId;
      }

      id = R.id.tvFloor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      return new ItemCultureBuildingDormBinding((LinearLayout) rootView, rvFloor, tvFloor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
