/*
 * Binds the item_integral_rank_page layout, a RelativeLayout root containing a FrameLayout, an
 * image view and three text views. The inflate overloads create the view tree, and bind then
 * resolves every child by id into final fields. A missing child yields a NullPointerException with
 * its resource name. A root of another type yields a ClassCastException.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemIntegralRankPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCulture;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvScore;

  private ItemIntegralRankPageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCulture, @NonNull ImageView ivNo, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.flCulture = flCulture;
    this.ivNo = ivNo;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralRankPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralRankPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so this returns the layout's own root. With
    // attachToParent true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_integral_rank_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralRankPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups run in the order flCulture, iv_no, tv_name, tv_no, tv_score. The first null one
    // exits the block with its id recorded.
    missingId: {
      id = R.id.flCulture;
      FrameLayout flCulture = rootView.findViewById(id);
      if (flCulture == null) {
        break missingId;
      }

      id = R.id.iv_no;
      ImageView ivNo = rootView.findViewById(id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemIntegralRankPageBinding((RelativeLayout) rootView, flCulture, ivNo, tvName,
          tvNo, tvScore);
    }
    // getResourceName turns the recorded int back into a package:type/entry name. The exception
    // therefore names the view, e.g. com.belrivel.qzzj:id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
