/*
 * Gives typed access to the layout_my_rank layout. Each inflate overload ends in bind, which finds
 * five views by id and casts the root to LinearLayoutCompat. It then stores them in a final
 * instance. A view that is not found stops binding with a NullPointerException naming its id. A
 * binding only exists once every listed view has been found.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class LayoutMyRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView icTvRank;

  /**
   * Same object as rootView; bind fills both from the single root it is given.
   */
  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final AppCompatImageView tvAvatar;

  @NonNull
  public final TextView tvMyFenshu;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final View vCenter;

  private LayoutMyRankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView icTvRank, @NonNull LinearLayoutCompat llParent,
      @NonNull AppCompatImageView tvAvatar, @NonNull TextView tvMyFenshu,
      @NonNull TextView tvMyName, @NonNull View vCenter) {
    this.rootView = rootView;
    this.icTvRank = icTvRank;
    this.llParent = llParent;
    this.tvAvatar = tvAvatar;
    this.tvMyFenshu = tvMyFenshu;
    this.tvMyName = tvMyName;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root; with attaching it would
    // return parent, which bind could not cast.
    View root = inflater.inflate(R.layout.layout_my_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyRankBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was absent. For example, if ic_tv_rank is found but tv_avatar is not, id stays tv_avatar and
    // that is what the exception reports.
    missingId: {
      id = R.id.ic_tv_rank;
      AppCompatTextView icTvRank = rootView.findViewById(id);
      if (icTvRank == null) {
        break missingId;
      }

      // This cast runs only after ic_tv_rank is found, so when ic_tv_rank is absent the
      // NullPointerException is thrown even if the root is of the wrong type.
      LinearLayoutCompat llParent = (LinearLayoutCompat) rootView;

      id = R.id.tv_avatar;
      AppCompatImageView tvAvatar = rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_my_fenshu;
      TextView tvMyFenshu = rootView.findViewById(id);
      if (tvMyFenshu == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      return new LayoutMyRankBinding((LinearLayoutCompat) rootView, icTvRank, llParent, tvAvatar,
          tvMyFenshu, tvMyName, vCenter);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
