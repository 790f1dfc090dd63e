/*
 * Binds the item_patriar_page layout, holding its RelativeLayout root, the LinearLayout li_patriar
 * and the TextView tv_group_name. inflate creates the tree and calls bind, which checks both IDs
 * in that order and throws a NullPointerException naming the first one not found.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemPatriarPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liPatriar;

  @NonNull
  public final TextView tvGroupName;

  private ItemPatriarPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liPatriar, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.liPatriar = liPatriar;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatriarPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatriarPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens through the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_patriar_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatriarPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.li_patriar;
      // findViewById searches the root and all its descendants, so li_patriar may sit at any depth
      // below the root.
      LinearLayout liPatriar = rootView.findViewById(id);
      if (liPatriar == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItemPatriarPageBinding((RelativeLayout) rootView, liPatriar, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
