/*
 * Resolves the image and text views of the item_system_information layout, plus one untyped view,
 * into final fields of a binding object. Callers either inflate the layout through inflate, which
 * then calls bind, or pass an existing root to bind. Every lookup must succeed; the first view
 * that is missing ends the search with a NullPointerException naming it.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemSystemInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vRed;

  private ItemSystemInformationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView head,
      @NonNull TextView title, @NonNull TextView tvContext, @NonNull TextView tvDetails,
      @NonNull TextView tvTime, @NonNull View vRed) {
    this.rootView = rootView;
    this.head = head;
    this.title = title;
    this.tvContext = tvContext;
    this.tvDetails = tvDetails;
    this.tvTime = tvTime;
    this.vRed = vRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to the parent happens in the
    // next step, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_system_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemInformationBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before each search. Its value when control leaves the block
    // is therefore the id of the view that could not be found.
    missingId: {
      id = R.id.head;
      // findViewById also matches the root itself and any descendant. A view with this id of a
      // type other than ImageView would throw ClassCastException here.
      ImageView head = (ImageView) rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = (TextView) rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = (TextView) rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_red;
      // vRed is kept as a plain View with no cast, so any widget type with this id satisfies the
      // lookup.
      View vRed = rootView.findViewById(id);
      if (vRed == null) {
        break missingId;
      }

      return new ItemSystemInformationBinding((RelativeLayout) rootView, head, title, tvContext,
          tvDetails, tvTime, vRed);
    }
    // Only the failure path reaches this line. For example, a layout missing tv_time stops after
    // tv_details and reports tv_time's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
