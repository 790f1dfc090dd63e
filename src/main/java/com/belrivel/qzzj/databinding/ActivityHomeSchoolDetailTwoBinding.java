/*
 * Exposes the activity_home_school_detail_two layout as typed fields: a RecyclerView, the included
 * title section wrapped in BaseTitleBinding, and three TextViews, all under a RelativeLayout root.
 * inflate creates the tree, optionally adds it to a parent, and calls bind. bind finds rv, title,
 * tv_info, tv_time and tv_zhenggao_title in that order. It halts at the first one missing and
 * throws with that id's resource name, so a returned instance has all five fields set.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityHomeSchoolDetailTwoBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the included title section as its own binding object, not as a View.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZhenggaoTitle;

  private ActivityHomeSchoolDetailTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rv, @NonNull BaseTitleBinding title, @NonNull TextView tvInfo,
      @NonNull TextView tvTime, @NonNull TextView tvZhenggaoTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.title = title;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.tvZhenggaoTitle = tvZhenggaoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSchoolDetailTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater applies no LayoutParams to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSchoolDetailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so inflate returns the layout root for bind; a true
    // flag with a null parent then fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_school_detail_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSchoolDetailTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from any lookup skips the constructor and leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs only once the title view is known to be present.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zhenggao_title;
      TextView tvZhenggaoTitle = rootView.findViewById(id);
      if (tvZhenggaoTitle == null) {
        break missingId;
      }

      // Casting requires the root passed to bind to be a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityHomeSchoolDetailTwoBinding((RelativeLayout) rootView, rv, binding_title,
          tvInfo, tvTime, tvZhenggaoTitle);
    }
    // Because lookups stop at the first null, a layout missing both tv_info and tv_time reports
    // only tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
