/*
 * Binds the item_interactivemessage_list layout, a RelativeLayout root with one image view and
 * three text views. Inflating always goes through bind, so the private constructor receives only
 * views that were found. Lookups run in a fixed order, and the first absent view ends binding with
 * a NullPointerException naming it.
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

public final class ItemInteractivemessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView tvZanTime;

  private ItemInteractivemessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivZan, @NonNull TextView tvContext, @NonNull TextView tvZan,
      @NonNull TextView tvZanTime) {
    this.rootView = rootView;
    this.ivZan = ivZan;
    this.tvContext = tvContext;
    this.tvZan = tvZan;
    this.tvZanTime = tvZanTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractivemessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractivemessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is what gets bound. A non-null parent still provides
    // layout params, and a true flag requires that parent for addView.
    View root = inflater.inflate(R.layout.item_interactivemessage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractivemessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup so the shared throw after the block reports the view
    // that broke out. If tv_zan and tv_zan_time are both absent, tv_zan is the one named.
    missingId: {
      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.tv_zan_time;
      TextView tvZanTime = rootView.findViewById(id);
      if (tvZanTime == null) {
        break missingId;
      }

      return new ItemInteractivemessageListBinding((RelativeLayout) rootView, ivZan, tvContext, tvZan,
          tvZanTime);
    }
    // This runs only after a break, since a successful pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
