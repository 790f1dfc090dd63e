/*
 * Binds the item_home_video layout, a RelativeLayout root with a shaped image, a collect button
 * image, a nested RelativeLayout and four text views. Inflation always ends in bind, which looks
 * each view up by id in a fixed order. The root itself serves as the content container.
 * Construction stops with a NullPointerException naming the first id that is absent.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.qzzj.R;

public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivBtnCollect;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIfCollect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemHomeVideoBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView iv,
      @NonNull ImageView ivBtnCollect, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlVideo, @NonNull TextView tvDate, @NonNull TextView tvIfCollect,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBtnCollect = ivBtnCollect;
    this.rlContent = rlContent;
    this.rlVideo = rlVideo;
    this.tvDate = tvDate;
    this.tvIfCollect = tvIfCollect;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. A true attachToParent then needs
    // a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      // findViewById casts its result to the declared type. A view with this id that is not a
      // ShapeableImageView raises ClassCastException here rather than the missing-view exception.
      ShapeableImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBtnCollect;
      ImageView ivBtnCollect = rootView.findViewById(id);
      if (ivBtnCollect == null) {
        break missingId;
      }

      // The content container is the root view itself, so there is no lookup. id keeps its
      // previous value and this step cannot take the missing-view path.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIfCollect;
      TextView tvIfCollect = rootView.findViewById(id);
      if (tvIfCollect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rlContent, so getRoot() and rlContent return
      // the same object.
      return new ItemHomeVideoBinding((RelativeLayout) rootView, iv, ivBtnCollect, rlContent, rlVideo,
          tvDate, tvIfCollect, tvName, tvTime);
    }
    // id still holds the last id assigned before the break. For example, if tvIfCollect is absent,
    // the message names tvIfCollect, not tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
