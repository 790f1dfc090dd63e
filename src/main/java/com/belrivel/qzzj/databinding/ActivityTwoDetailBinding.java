/*
 * Binds the activity_two_detail layout to typed fields. It inflates that layout or takes an
 * inflated root, finds twenty-three child views by id, and wraps the view under the title id in a
 * nested BaseTitleBinding, all kept with the root in an immutable holder. Both inflate overloads
 * go through bind, the only caller of the private constructor, so a returned instance never has a
 * null field. Lookups run in a fixed order, the first absent id ends binding with a
 * NullPointerException naming that resource, and the root must be a RelativeLayout.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityTwoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etYj;

  @NonNull
  public final ImageView ivSpr;

  @NonNull
  public final ImageView ivUser;

  /**
   * Typed as plain View, so bind accepts any view class under iv_z, and callers need a cast for
   * anything specific to a widget.
   */
  @NonNull
  public final View ivZ;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlBh;

  @NonNull
  public final RelativeLayout rlTy;

  @NonNull
  public final RecyclerView rvPic;

  /**
   * A nested BaseTitleBinding built from the view under the title id, rather than that view.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvDownType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFjsign;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvNoPic;

  @NonNull
  public final TextView tvQjsy;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvSpr;

  @NonNull
  public final TextView tvSprName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYj;

  @NonNull
  public final LinearLayout zititle;

  /**
   * Private; only bind reaches it, after all twenty-four lookups have succeeded. Most parameters
   * are TextViews, so the arguments are matched purely by position, and a misordered pair would
   * compile silently.
   */
  private ActivityTwoDetailBinding(@NonNull RelativeLayout rootView, @NonNull EditText etYj,
      @NonNull ImageView ivSpr, @NonNull ImageView ivUser, @NonNull View ivZ,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlBh, @NonNull RelativeLayout rlTy,
      @NonNull RecyclerView rvPic, @NonNull BaseTitleBinding title, @NonNull TextView tvDownType,
      @NonNull TextView tvEndTime, @NonNull TextView tvFjsign, @NonNull TextView tvLx,
      @NonNull TextView tvNoPic, @NonNull TextView tvQjsy, @NonNull TextView tvSc,
      @NonNull TextView tvSpr, @NonNull TextView tvSprName, @NonNull TextView tvStartTime,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUserName,
      @NonNull TextView tvYj, @NonNull LinearLayout zititle) {
    this.rootView = rootView;
    this.etYj = etYj;
    this.ivSpr = ivSpr;
    this.ivUser = ivUser;
    this.ivZ = ivZ;
    this.llBottom = llBottom;
    this.rlBh = rlBh;
    this.rlTy = rlTy;
    this.rvPic = rvPic;
    this.title = title;
    this.tvDownType = tvDownType;
    this.tvEndTime = tvEndTime;
    this.tvFjsign = tvFjsign;
    this.tvLx = tvLx;
    this.tvNoPic = tvNoPic;
    this.tvQjsy = tvQjsy;
    this.tvSc = tvSc;
    this.tvSpr = tvSpr;
    this.tvSprName = tvSprName;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
    this.tvYj = tvYj;
    this.zititle = zititle;
  }

  /**
   * Returns the view passed to bind, typed as RelativeLayout because bind casts it to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a parent, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only supplies LayoutParams; attaching is done explicitly
    // below, so the binding wraps the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_two_detail, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException
    // before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the failing one there;
    // the success path returns inside the block, so the lines after it run only on failure. If
    // et_yj and tv_yj are both absent, the message names et_yj, because it is checked first.
    missingId: {
      id = R.id.et_yj;
      // findViewById is generic, so a view under et_yj that is not an EditText throws
      // ClassCastException on assignment rather than going to the missing-id report.
      EditText etYj = rootView.findViewById(id);
      if (etYj == null) {
        break missingId;
      }

      id = R.id.iv_spr;
      ImageView ivSpr = rootView.findViewById(id);
      if (ivSpr == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_z;
      // Declared as View, so this lookup can fail only by absence, never by type.
      View ivZ = rootView.findViewById(id);
      if (ivZ == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_bh;
      RelativeLayout rlBh = rootView.findViewById(id);
      if (rlBh == null) {
        break missingId;
      }

      id = R.id.rl_ty;
      RelativeLayout rlTy = rootView.findViewById(id);
      if (rlTy == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs before the tv_ lookups, so the nested binding is built even when a later id then
      // turns out to be missing; any exception it raises propagates from here.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_down_type;
      TextView tvDownType = rootView.findViewById(id);
      if (tvDownType == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_fjsign;
      TextView tvFjsign = rootView.findViewById(id);
      if (tvFjsign == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = rootView.findViewById(id);
      if (tvLx == null) {
        break missingId;
      }

      id = R.id.tv_no_pic;
      TextView tvNoPic = rootView.findViewById(id);
      if (tvNoPic == null) {
        break missingId;
      }

      id = R.id.tv_qjsy;
      TextView tvQjsy = rootView.findViewById(id);
      if (tvQjsy == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      TextView tvSc = rootView.findViewById(id);
      if (tvSc == null) {
        break missingId;
      }

      id = R.id.tv_spr;
      TextView tvSpr = rootView.findViewById(id);
      if (tvSpr == null) {
        break missingId;
      }

      id = R.id.tv_spr_name;
      TextView tvSprName = rootView.findViewById(id);
      if (tvSprName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      TextView tvYj = rootView.findViewById(id);
      if (tvYj == null) {
        break missingId;
      }

      id = R.id.zititle;
      LinearLayout zititle = rootView.findViewById(id);
      if (zititle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // every child view was found.
      return new ActivityTwoDetailBinding((RelativeLayout) rootView, etYj, ivSpr, ivUser, ivZ,
          llBottom, rlBh, rlTy, rvPic, binding_title, tvDownType, tvEndTime, tvFjsign, tvLx,
          tvNoPic, tvQjsy, tvSc, tvSpr, tvSprName, tvStartTime, tvTime, tvType, tvUserName, tvYj,
          zititle);
    }
    // getResourceName yields the package:type/entry form, so the message ends with something like
    // :id/tv_spr_name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
