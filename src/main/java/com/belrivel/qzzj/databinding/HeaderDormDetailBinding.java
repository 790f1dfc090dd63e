/*
 * Binds the header_dorm_detail layout, whose root must be a LinearLayout, to four typed view
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * child by id and throws a NullPointerException naming the first missing id, so a binding is built
 * only when all four views are found.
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

public final class HeaderDormDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChengYuan;

  @NonNull
  public final TextView tvChengYuanListTip;

  @NonNull
  public final TextView tvChooseWeek;

  @NonNull
  public final View viewDLeft;

  private HeaderDormDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChengYuan, @NonNull TextView tvChengYuanListTip,
      @NonNull TextView tvChooseWeek, @NonNull View viewDLeft) {
    this.rootView = rootView;
    this.rvChengYuan = rvChengYuan;
    this.tvChengYuanListTip = tvChengYuanListTip;
    this.tvChooseWeek = tvChooseWeek;
    this.viewDLeft = viewDLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when the caller asks to attach, so a given parent
    // only supplies the root's layout params; attaching happens through the addView below, which
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_dorm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDormDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id keeps the last id tried, so after a break it names the view that was not found; if
    // tvChooseWeek is absent, for example, id holds R.id.tvChooseWeek when control reaches the
    // throw.
    missingId: {
      id = R.id.rvChengYuan;
      RecyclerView rvChengYuan = rootView.findViewById(id);
      if (rvChengYuan == null) {
        break missingId;
      }

      id = R.id.tvChengYuanListTip;
      TextView tvChengYuanListTip = rootView.findViewById(id);
      if (tvChengYuanListTip == null) {
        break missingId;
      }

      id = R.id.tvChooseWeek;
      TextView tvChooseWeek = rootView.findViewById(id);
      if (tvChooseWeek == null) {
        break missingId;
      }

      id = R.id.viewDLeft;
      View viewDLeft = rootView.findViewById(id);
      if (viewDLeft == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new HeaderDormDetailBinding((LinearLayout) rootView, rvChengYuan, tvChengYuanListTip,
          tvChooseWeek, viewDLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
