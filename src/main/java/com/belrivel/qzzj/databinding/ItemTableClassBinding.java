/*
 * Holds typed references to the two RelativeLayout containers and two text views of the
 * item_table_class layout. inflate builds the layout and forwards its root to bind; bind can also
 * be called on a view inflated elsewhere. Lookups run in a fixed order, and the first view that is
 * not found aborts with a NullPointerException naming its id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemTableClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flAdd;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassRoom;

  private ItemTableClassBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flAdd,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvClassName,
      @NonNull TextView tvClassRoom) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.rlBg = rlBg;
    this.tvClassName = tvClassName;
    this.tvClassRoom = tvClassRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with params taken from the parent. It is added afterwards
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_table_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableClassBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so a break leaves behind the id of the first view
    // that is missing. Views listed after it are never searched.
    missingId: {
      id = R.id.fl_add;
      // fl_add must be a RelativeLayout, despite the prefix used in its name. Any other view type
      // with this id throws ClassCastException.
      RelativeLayout flAdd = (RelativeLayout) rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = (RelativeLayout) rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = (TextView) rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_room;
      TextView tvClassRoom = (TextView) rootView.findViewById(id);
      if (tvClassRoom == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found.
      return new ItemTableClassBinding((RelativeLayout) rootView, flAdd, rlBg, tvClassName,
          tvClassRoom);
    }
    // Only a break reaches this point. For example, a missing tv_class_name reports that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
