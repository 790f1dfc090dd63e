/*
 * Binds the item_choose_subject layout, rooted in a RelativeLayout, to an ImageView, a
 * LinearLayout and a TextView. Both inflate overloads end in bind, which tries iv_choose, li_item
 * and tv_choose_item in that order and throws for the first one not found. A returned binding
 * holds all three views.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemChooseSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout liItem;

  @NonNull
  public final TextView tvChooseItem;

  /**
   * Private; bind is the sole caller, and it calls only after all three lookups return non-null
   * views.
   */
  private ItemChooseSubjectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
      @NonNull LinearLayout liItem, @NonNull TextView tvChooseItem) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.liItem = liItem;
    this.tvChooseItem = tvChooseItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so inflate never attaches the view
    // twice. When the flag is true, the view is added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_choose_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSubjectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // findViewById searches the root and its descendants, so each id may sit at any depth of the
    // layout.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.li_item;
      LinearLayout liItem = rootView.findViewById(id);
      if (liItem == null) {
        break missingId;
      }

      id = R.id.tv_choose_item;
      TextView tvChooseItem = rootView.findViewById(id);
      if (tvChooseItem == null) {
        break missingId;
      }

      return new ItemChooseSubjectBinding((RelativeLayout) rootView, ivChoose, liItem,
          tvChooseItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
