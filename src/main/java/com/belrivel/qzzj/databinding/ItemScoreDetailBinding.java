/*
 * Binds an item_score_detail row whose LinearLayout root contains three TextViews: tvCfjg, tvTime
 * and tvWjnr. The static inflate overloads create the view and route it through bind. bind can
 * also be called directly on a view inflated elsewhere, as long as its root is a LinearLayout
 * carrying all three IDs.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemScoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCfjg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWjnr;

  private ItemScoreDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCfjg,
      @NonNull TextView tvTime, @NonNull TextView tvWjnr) {
    this.rootView = rootView;
    this.tvCfjg = tvCfjg;
    this.tvTime = tvTime;
    this.tvWjnr = tvWjnr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; the three-argument
    // overload is needed to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null, so a layout missing both
      // tv_time and tv_wjnr reports only tv_time.
      id = R.id.tv_cfjg;
      TextView tvCfjg = rootView.findViewById(id);
      if (tvCfjg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wjnr;
      TextView tvWjnr = rootView.findViewById(id);
      if (tvWjnr == null) {
        break missingId;
      }

      return new ItemScoreDetailBinding((LinearLayout) rootView, tvCfjg, tvTime, tvWjnr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
