/*
 * Resolves the two images, two linear layouts and four text views of the item_talk_detail layout
 * into final fields of one object, so callers can read them directly. inflate creates the layout
 * and calls bind, and bind walks the required ids in a fixed order. It returns an instance only
 * when all eight views are present and otherwise throws a NullPointerException naming the first
 * absent id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemTalkDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llTalkTop;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanNum;

  private ItemTalkDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivZan, @NonNull LinearLayout llTalkTop, @NonNull LinearLayout llZan,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivZan = ivZan;
    this.llTalkTop = llTalkTop;
    this.llZan = llZan;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides the root's layout params without attaching it. The explicit addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_talk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkDetailBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, leaving this labelled block early leaves id pointing
    // at the missing view. Later lookups are skipped.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = (ImageView) rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_talk_top;
      // findViewById searches the root and all of its descendants. If the view with this id is not
      // a LinearLayout, the cast throws ClassCastException rather than reporting a missing view.
      LinearLayout llTalkTop = (LinearLayout) rootView.findViewById(id);
      if (llTalkTop == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = (LinearLayout) rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = (TextView) rootView.findViewById(id);
      if (tvZanNum == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after every child lookup has succeeded.
      return new ItemTalkDetailBinding((RelativeLayout) rootView, iv, ivZan, llTalkTop, llZan,
          tvInfo, tvName, tvTime, tvZanNum);
    }
    // This line runs only after a break. For example, if iv and iv_zan exist but ll_talk_top does
    // not, the message ends with ll_talk_top's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
