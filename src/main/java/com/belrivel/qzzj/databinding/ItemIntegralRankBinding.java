/*
 * Binds the item_integral_rank layout, whose root is a LinearLayoutCompat that also serves as the
 * background container. The other views are an AppCompat text view, an AppCompat image view, two
 * text views and a plain View, all found by id. Both inflate overloads end in bind. bind either
 * returns a binding with all views set or throws a NullPointerException naming the first id not
 * found.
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

public final class ItemIntegralRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView icTvRank;

  @NonNull
  public final LinearLayoutCompat llBg;

  @NonNull
  public final AppCompatImageView tvAvatar;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final View vCenter;

  private ItemIntegralRankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView icTvRank, @NonNull LinearLayoutCompat llBg,
      @NonNull AppCompatImageView tvAvatar, @NonNull TextView tvFenshu,
      @NonNull TextView tvStudentName, @NonNull View vCenter) {
    this.rootView = rootView;
    this.icTvRank = icTvRank;
    this.llBg = llBg;
    this.tvAvatar = tvAvatar;
    this.tvFenshu = tvFenshu;
    this.tvStudentName = tvStudentName;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root. Attaching to a non-null parent is
    // done separately afterwards.
    View root = inflater.inflate(R.layout.item_integral_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. The
    // error message below depends on that order.
    missingId: {
      id = R.id.ic_tv_rank;
      AppCompatTextView icTvRank = rootView.findViewById(id);
      if (icTvRank == null) {
        break missingId;
      }

      // The background container is the root itself, with no id lookup, so this step cannot fail.
      // A root of another type throws ClassCastException here.
      LinearLayoutCompat llBg = (LinearLayoutCompat) rootView;

      id = R.id.tv_avatar;
      AppCompatImageView tvAvatar = rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = rootView.findViewById(id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.v_center;
      // This lookup takes any View type, so only absence fails, never a type mismatch.
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      // rootView fills both the root and llBg, so getRoot() and llBg refer to one object.
      return new ItemIntegralRankBinding((LinearLayoutCompat) rootView, icTvRank, llBg, tvAvatar,
          tvFenshu, tvStudentName, vCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
