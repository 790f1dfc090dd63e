/*
 * Binds the item_bottom_intergral_compare layout, rooted in a ConstraintLayout, to a RadioButton
 * and a TextView. inflate leads into bind, which finds rbCheck and then tvDesc and throws on the
 * first one absent, so a returned binding always holds both views.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemBottomIntergralCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvDesc;

  private ItemBottomIntergralCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbCheck, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.rbCheck = rbCheck;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomIntergralCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the inflater has no ViewGroup to
    // build the root's layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomIntergralCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_intergral_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomIntergralCompareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so a missing tvDesc makes the message name R.id.tvDesc
    // rather than rbCheck.
    missingId: {
      id = R.id.rbCheck;
      RadioButton rbCheck = rootView.findViewById(id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; calling bind on another view type throws
      // ClassCastException even when both children exist.
      return new ItemBottomIntergralCompareBinding((ConstraintLayout) rootView, rbCheck, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
