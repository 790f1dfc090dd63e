/*
 * Gives typed access to the activity_search_frist layout: an EditText, two ImageViews, two
 * TextViews, a NestedScrollView, a RelativeLayout and a TagFlowLayout, all held with the
 * RelativeLayout root. inflate builds the tree and passes its root to bind, which finds each id in
 * a fixed order and only then calls the private constructor. The first id that cannot be found
 * ends binding with a NullPointerException naming it, so each returned instance has all eight
 * views set.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchFristBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * llSearchHistorical is a NestedScrollView and rvSearchHistorical is a TagFlowLayout; their
   * prefixes do not match the types bind assigns them to.
   */
  @NonNull
  public final NestedScrollView llSearchHistorical;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TagFlowLayout rvSearchHistorical;

  @NonNull
  public final TextView tvDel;

  /**
   * tvNo is an ImageView here, not a TextView.
   */
  @NonNull
  public final ImageView tvNo;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchFristBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull NestedScrollView llSearchHistorical, @NonNull RelativeLayout rlTitle,
      @NonNull TagFlowLayout rvSearchHistorical, @NonNull TextView tvDel, @NonNull ImageView tvNo,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearchHistorical = llSearchHistorical;
    this.rlTitle = rlTitle;
    this.rvSearchHistorical = rvSearchHistorical;
    this.tvDel = tvDel;
    this.tvNo = tvNo;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout parameters. attachToParent true
    // adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_frist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFristBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With et_search and iv_back found but ll_search_historical missing, id holds
    // ll_search_historical when the break fires, and the exception names that id.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search_historical;
      NestedScrollView llSearchHistorical = rootView.findViewById(id);
      if (llSearchHistorical == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_search_historical;
      // Assigning to TagFlowLayout casts the found view, so another class under
      // rv_search_historical throws ClassCastException rather than breaking out.
      TagFlowLayout rvSearchHistorical = rootView.findViewById(id);
      if (rvSearchHistorical == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_no;
      ImageView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a RelativeLayout.
      return new ActivitySearchFristBinding((RelativeLayout) rootView, etSearch, ivBack,
          llSearchHistorical, rlTitle, rvSearchHistorical, tvDel, tvNo, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
