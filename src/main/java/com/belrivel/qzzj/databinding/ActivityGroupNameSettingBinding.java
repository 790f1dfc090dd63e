/*
 * Binds the activity_group_name_setting layout: a name edit field, a clear icon, a
 * RoundedImageView, two title texts, a finish text, two plain views, a RelativeLayout container
 * and the included title bar. Both inflate overloads end in bind, which resolves ten ids in order
 * and throws a NullPointerException naming the first one it cannot find. Unlike in some sibling
 * layouts, the id title here belongs to a TextView, and the included title bar is found under
 * toolbar.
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
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityGroupNameSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvFinish;

  /**
   * Typed only as View because bind looks it up without a narrower type; callers get no
   * widget-specific methods on v1 or v2.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ActivityGroupNameSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etGroupName, @NonNull ImageView ivClear, @NonNull RoundedImageView ivImg,
      @NonNull RelativeLayout rlGroupName, @NonNull TextView title, @NonNull TextView title1,
      @NonNull BaseTitleBinding toolbar, @NonNull TextView tvFinish, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
    this.ivClear = ivClear;
    this.ivImg = ivImg;
    this.rlGroupName = rlGroupName;
    this.title = title;
    this.title1 = title1;
    this.toolbar = toolbar;
    this.tvFinish = tvFinish;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNameSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching by hand keeps the inflated
    // root as what bind receives. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_group_name_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNameSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_groupName;
      EditText etGroupName = rootView.findViewById(id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // RoundedImageView comes from an external library; the generic findViewById casts to it at
      // this assignment, so a different view class under this id throws ClassCastException.
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      RelativeLayout rlGroupName = rootView.findViewById(id);
      if (rlGroupName == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a TextView here, whereas ActivityGotoQjBinding binds the same id name as an
      // included title bar. Each binding matches only its own layout's view type.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires a RelativeLayout root.
      return new ActivityGroupNameSettingBinding((RelativeLayout) rootView, etGroupName, ivClear,
          ivImg, rlGroupName, title, title1, binding_toolbar, tvFinish, v1, v2);
    }
    // id still holds the failed lookup's id, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
