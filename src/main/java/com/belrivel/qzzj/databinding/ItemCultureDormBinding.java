/*
 * Binds the item_culture_dorm layout, whose root is a ConstraintLayout, to two image views, a
 * RecyclerView and a text view. Creation flows from an inflate overload into bind, which finds the
 * four views by ID in declaration order. It either builds the binding or throws with the name of
 * the first absent view. No state is kept beyond the view references.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemCultureDormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgCulture;

  @NonNull
  public final ImageView ivCultureFlag;

  /**
   * Held as a reference only; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final TextView tvDormName;

  private ItemCultureDormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgCulture, @NonNull ImageView ivCultureFlag,
      @NonNull RecyclerView rvStar, @NonNull TextView tvDormName) {
    this.rootView = rootView;
    this.ivBgCulture = ivBgCulture;
    this.ivCultureFlag = ivCultureFlag;
    this.rvStar = rvStar;
    this.tvDormName = tvDormName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCultureDormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCultureDormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches, so it returns the
    // layout root; attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_culture_dorm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCultureDormBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found;
    // with ivBgCulture present and ivCultureFlag missing, the message names ivCultureFlag and
    // rvStar is never searched.
    missingId: {
      id = R.id.ivBgCulture;
      ImageView ivBgCulture = rootView.findViewById(id);
      if (ivBgCulture == null) {
        break missingId;
      }

      id = R.id.ivCultureFlag;
      ImageView ivCultureFlag = rootView.findViewById(id);
      if (ivCultureFlag == null) {
        break missingId;
      }

      id = R.id.rvStar;
      RecyclerView rvStar = rootView.findViewById(id);
      if (rvStar == null) {
        break missingId;
      }

      id = R.id.tvDormName;
      TextView tvDormName = rootView.findViewById(id);
      if (tvDormName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails with ClassCastException.
      return new ItemCultureDormBinding((ConstraintLayout) rootView, ivBgCulture, ivCultureFlag,
          rvStar, tvDormName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
