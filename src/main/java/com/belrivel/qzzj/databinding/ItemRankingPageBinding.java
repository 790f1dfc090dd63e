/*
 * Wraps one inflated item_ranking_page row and exposes its five TextView children as final fields,
 * so callers skip repeated findViewById calls. Both inflate overloads end in bind. bind resolves
 * every child once, in a fixed order, and either builds the binding or throws naming the first ID
 * it could not find. getRoot returns the RelativeLayout that was inflated or passed to bind.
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

public final class ItemRankingPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHisAll;

  @NonNull
  public final TextView tvHisDay;

  @NonNull
  public final TextView tvHisRank;

  @NonNull
  public final TextView tvHisScore;

  @NonNull
  public final TextView tvHisType;

  private ItemRankingPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHisAll,
      @NonNull TextView tvHisDay, @NonNull TextView tvHisRank, @NonNull TextView tvHisScore,
      @NonNull TextView tvHisType) {
    this.rootView = rootView;
    this.tvHisAll = tvHisAll;
    this.tvHisDay = tvHisDay;
    this.tvHisRank = tvHisRank;
    this.tvHisScore = tvHisScore;
    this.tvHisType = tvHisType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so a true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_ranking_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingPageBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break out of the block it names the
    // missing view in the exception message.
    int id;
    missingId: {
      id = R.id.tv_his_all;
      TextView tvHisAll = rootView.findViewById(id);
      if (tvHisAll == null) {
        break missingId;
      }

      id = R.id.tv_his_day;
      TextView tvHisDay = rootView.findViewById(id);
      if (tvHisDay == null) {
        break missingId;
      }

      id = R.id.tv_his_rank;
      TextView tvHisRank = rootView.findViewById(id);
      if (tvHisRank == null) {
        break missingId;
      }

      id = R.id.tv_his_score;
      TextView tvHisScore = rootView.findViewById(id);
      if (tvHisScore == null) {
        break missingId;
      }

      id = R.id.tv_his_type;
      TextView tvHisType = rootView.findViewById(id);
      if (tvHisType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found; a root of
      // another type throws ClassCastException here.
      return new ItemRankingPageBinding((RelativeLayout) rootView, tvHisAll, tvHisDay, tvHisRank,
          tvHisScore, tvHisType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
