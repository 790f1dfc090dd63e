/*
 * Binds the five text views of the item_subject_avg_page layout into final fields for direct
 * access. inflate builds the layout and then delegates to bind, and bind can also wrap a view that
 * was inflated elsewhere. An instance is returned only when every listed view is found; otherwise
 * bind throws.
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

public final class ItemSubjectAvgPageBinding implements ViewBinding {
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

  private ItemSubjectAvgPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHisAll,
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
  public static ItemSubjectAvgPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectAvgPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false sizes the root's layout params for that parent
    // without adding it. When attachToParent is true, addView does the attaching, so a null parent
    // is not allowed in that case.
    View root = inflater.inflate(R.layout.item_subject_avg_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectAvgPageBinding bind(@NonNull View rootView) {
    int id;
    // The searches run in the order tv_his_all, tv_his_day, tv_his_rank, tv_his_score,
    // tv_his_type. For example, if tv_his_rank is absent, the block stops there with id still set
    // to it, and the two later views are never looked up.
    missingId: {
      id = R.id.tv_his_all;
      TextView tvHisAll = (TextView) rootView.findViewById(id);
      if (tvHisAll == null) {
        break missingId;
      }

      id = R.id.tv_his_day;
      TextView tvHisDay = (TextView) rootView.findViewById(id);
      if (tvHisDay == null) {
        break missingId;
      }

      id = R.id.tv_his_rank;
      TextView tvHisRank = (TextView) rootView.findViewById(id);
      if (tvHisRank == null) {
        break missingId;
      }

      id = R.id.tv_his_score;
      TextView tvHisScore = (TextView) rootView.findViewById(id);
      if (tvHisScore == null) {
        break missingId;
      }

      id = R.id.tv_his_type;
      TextView tvHisType = (TextView) rootView.findViewById(id);
      if (tvHisType == null) {
        break missingId;
      }

      // The root is cast only at this point. A root of another type that still contains all five
      // views passes every lookup and then fails here with ClassCastException.
      return new ItemSubjectAvgPageBinding((RelativeLayout) rootView, tvHisAll, tvHisDay,
          tvHisRank, tvHisScore, tvHisType);
    }
    // The message is built from the resource name of the id that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
