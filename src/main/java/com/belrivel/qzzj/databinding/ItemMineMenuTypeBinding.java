/*
 * Binds the item_mine_menu_type layout with the same shape as the type2 binding: the LinearLayout
 * root doubles as llShop, and a RecyclerView and a TextView are found by id. bind casts the root
 * rather than looking up llShop, so getRoot() and llShop return the same object. Only rvMenu and
 * tvMenuTypeName can fail and raise the exception.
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

public final class ItemMineMenuTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llShop is the root view itself, not a separate child, so changing it affects the whole item.
   */
  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvMenuTypeName;

  private ItemMineMenuTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShop,
      @NonNull RecyclerView rvMenu, @NonNull TextView tvMenuTypeName) {
    this.rootView = rootView;
    this.llShop = llShop;
    this.rvMenu = rvMenu;
    this.tvMenuTypeName = tvMenuTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMenuTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMenuTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params. The
    // explicit addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_menu_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMenuTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast replaces a lookup, so llShop is never reported missing. If the root is not a
      // LinearLayout, ClassCastException is thrown before rvMenu is searched.
      LinearLayout llShop = (LinearLayout) rootView;

      // If rvMenu is absent, the block exits here with id naming it, and tvMenuTypeName is never
      // checked.
      id = R.id.rvMenu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tvMenuTypeName;
      TextView tvMenuTypeName = rootView.findViewById(id);
      if (tvMenuTypeName == null) {
        break missingId;
      }

      // The same root object fills both the rootView and llShop fields.
      return new ItemMineMenuTypeBinding((LinearLayout) rootView, llShop, rvMenu, tvMenuTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
