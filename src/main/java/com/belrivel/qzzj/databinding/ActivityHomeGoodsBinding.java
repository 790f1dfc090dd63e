/*
 * Binds activity_home_goods: a RelativeLayout root holding an image, a RecyclerView, a
 * SmartRefreshLayout, an included title and a tv_no TextView. inflate creates the tree, and bind
 * resolves the five children in order, wrapping the include with BaseTitleBinding.bind. It throws
 * a NullPointerException that names the first id it cannot find.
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

public final class ActivityHomeGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFabu;

  @NonNull
  public final RecyclerView rv;

  /**
   * SmartRefreshLayout from the scwang refresh library; only the reference is kept, and refresh
   * handling is left to the caller.
   */
  @NonNull
  public final SmartRefreshLayout sm;

  /**
   * Nested binding for the include, built in bind from the view with id title.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvNo;

  private ActivityHomeGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFabu,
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
  public static ActivityHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; addView below attaches it when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeGoodsBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so after a break it names the missing view.
    int id;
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
      // The constructor is passed this wrapped title binding rather than the raw include view.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityHomeGoodsBinding((RelativeLayout) rootView, ivFabu, rv, sm, binding_title,
          tvNo);
    }
    // For example, if tv_no is absent, id still equals R.id.tv_no and the message ends with
    // id/tv_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
