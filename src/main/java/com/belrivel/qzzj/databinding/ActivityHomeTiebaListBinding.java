/*
 * Gives typed access to the views of the activity_home_tieba_list layout: a RelativeLayout root,
 * an ImageView, a RecyclerView, a SmartRefreshLayout, a TextView, and an included title view
 * wrapped as a BaseTitleBinding. The inflate methods build the view tree and hand its root to
 * bind. Callers that already have a view can call bind directly. bind looks up each required id in
 * a fixed order and creates an instance only when every lookup succeeds; otherwise it throws,
 * naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHomeTiebaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFabu;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvNo;

  /**
   * Private, so instances only come from bind, which calls this after every lookup has returned a
   * non-null view.
   */
  private ActivityHomeTiebaListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFabu,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sm, @NonNull BaseTitleBinding title,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.ivFabu = ivFabu;
    this.rv = rv;
    this.sm = sm;
    this.title = title;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTiebaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTiebaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout parameters and addView does
    // the attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_tieba_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTiebaListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the failing id: if rv
    // is absent, the code after the block reports R.id.rv, and sm, title and tv_no are never
    // searched.
    missingId: {
      id = R.id.iv_fabu;
      ImageView ivFabu = rootView.findViewById(id);
      if (ivFabu == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = rootView.findViewById(id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Keeps the binding returned for the included title view rather than the raw view, which is
      // why the title field is typed BaseTitleBinding.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      return new ActivityHomeTiebaListBinding((RelativeLayout) rootView, ivFabu, rv, sm,
          binding_title, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
