/*
 * Binds a RelativeLayout root with two image views and two text views to typed fields. Inflation
 * passes the root to bind, which checks the four ids in a fixed order and throws on the first one
 * not found. A returned binding therefore never holds a null field.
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

/**
 * A view binding class for the layout file tb_item_home.xml.
 * This class is part of the View Binding feature in Android.
 * It eliminates the need to write findViewById() for each view in the layout.
 */
public final class TbItemHomeBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final ImageView view;

  private TbItemHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvNo, @NonNull TextView tvYes, @NonNull ImageView view) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TbItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the caller must set them,
    // or the view it is later added to supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TbItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tb_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TbItemHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup breaks out it still holds the id that
    // failed. For example, if iv and tv_no are found but tv_yes is not, the exception names tv_yes
    // and the lookup of view never runs.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new TbItemHomeBinding((RelativeLayout) rootView, iv, tvNo, tvYes, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
