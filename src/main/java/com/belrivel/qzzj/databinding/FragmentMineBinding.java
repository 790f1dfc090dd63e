/*
 * Binds the fragment_mine layout to 44 public view fields, so calling code reaches each child
 * without its own lookups. inflate builds the view tree and hands its root to bind. bind walks the
 * IDs in a fixed order, stops at the first one with no matching view, and turns that ID into its
 * resource name for the thrown NullPointerException. The private constructor is called only at the
 * end of bind, after every lookup has returned a view, so no field of a built instance is null.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.MyButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout {@link R.layout#fragment_mine} that allows direct reference
 * to views using {@link View#findViewById} and implements {@link androidx.viewbinding.ViewBinding}
 * for interface compatibility.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout. bind casts the passed view only after all 44 children are
   * found, so a wrong root type surfaces as ClassCastException, not as a missing-view error.
   */
  private final RelativeLayout rootView;

  public final RoundedImageView avatar;

  public final ConstraintLayout clDeYuJiFen;

  /**
   * Typed ImageView. The lookup in bind uses the fl_top ID, so field names here are camel-case
   * forms of the layout IDs rather than the IDs themselves.
   */
  public final ImageView flTop;

  public final ImageView ivDeYuJiFen;

  public final ImageView ivGreen;

  public final ImageView ivKfdh;

  public final ImageView ivPopRwm;

  public final ImageView ivPopTel;

  public final ImageView ivRwm;

  public final ImageView ivRwmNo;

  public final ImageView ivTelNo;

  public final ImageView ivYjfk;

  public final LinearLayout llAccount;

  public final LinearLayout llAll;

  /**
   * Declared as ImageView despite its prefix. The layout's view with this ID must be an ImageView,
   * or bind fails on the assignment.
   */
  public final ImageView llSetting;

  public final MyButton mybtn;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlRwm;

  public final RelativeLayout rlTel;

  public final RecyclerView rvMenu;

  public final TextView tvAll;

  public final TextView tvAllTip;

  public final TextView tvAlreadyTip;

  public final TextView tvBanJiPaiMingScore;

  public final TextView tvBanJiPaiMingTip;

  public final TextView tvBanJiPaiming;

  public final TextView tvBddh;

  public final TextView tvBeWithdrawn;

  public final TextView tvDeYuJiFenTip;

  /**
   * An ImageView, not a TextView, so calling setText on it will not compile. Changing its type in
   * the layout requires changing this field and its lookup to match.
   */
  public final ImageView tvEdit;

  public final TextView tvGeRenPaiMingScore;

  public final TextView tvGeRenPaiMingTip;

  public final TextView tvGeRenPaiming;

  public final TextView tvMyaccount;

  public final TextView tvName;

  public final TextView tvNum;

  public final TextView tvPhone;

  public final TextView tvPopTel;

  public final TextView tvPopTelTime;

  public final TextView tvSuShePaiMing;

  public final TextView tvSuShePaiMingScore;

  public final TextView tvSuShePaiMingTip;

  public final TextView tvToDoTip;

  public final TextView tvWithdrawn;

  /**
   * Takes the root plus the 44 views in the same order as the field declarations and the lookups
   * in bind. Many arguments share a type, so a swapped pair would still compile; edits must keep
   * all three orders aligned.
   */
  private FragmentMineBinding(RelativeLayout rootView, RoundedImageView avatar,
      ConstraintLayout clDeYuJiFen, ImageView flTop, ImageView ivDeYuJiFen, ImageView ivGreen,
      ImageView ivKfdh, ImageView ivPopRwm, ImageView ivPopTel, ImageView ivRwm, ImageView ivRwmNo,
      ImageView ivTelNo, ImageView ivYjfk, LinearLayout llAccount, LinearLayout llAll,
      ImageView llSetting, MyButton mybtn, RecyclerView recyclerView, RelativeLayout rlRwm,
      RelativeLayout rlTel, RecyclerView rvMenu, TextView tvAll, TextView tvAllTip,
      TextView tvAlreadyTip, TextView tvBanJiPaiMingScore, TextView tvBanJiPaiMingTip,
      TextView tvBanJiPaiming, TextView tvBddh, TextView tvBeWithdrawn, TextView tvDeYuJiFenTip,
      ImageView tvEdit, TextView tvGeRenPaiMingScore, TextView tvGeRenPaiMingTip,
      TextView tvGeRenPaiming, TextView tvMyaccount, TextView tvName, TextView tvNum,
      TextView tvPhone, TextView tvPopTel, TextView tvPopTelTime, TextView tvSuShePaiMing,
      TextView tvSuShePaiMingScore, TextView tvSuShePaiMingTip, TextView tvToDoTip,
      TextView tvWithdrawn) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clDeYuJiFen = clDeYuJiFen;
    this.flTop = flTop;
    this.ivDeYuJiFen = ivDeYuJiFen;
    this.ivGreen = ivGreen;
    this.ivKfdh = ivKfdh;
    this.ivPopRwm = ivPopRwm;
    this.ivPopTel = ivPopTel;
    this.ivRwm = ivRwm;
    this.ivRwmNo = ivRwmNo;
    this.ivTelNo = ivTelNo;
    this.ivYjfk = ivYjfk;
    this.llAccount = llAccount;
    this.llAll = llAll;
    this.llSetting = llSetting;
    this.mybtn = mybtn;
    this.recyclerView = recyclerView;
    this.rlRwm = rlRwm;
    this.rlTel = rlTel;
    this.rvMenu = rvMenu;
    this.tvAll = tvAll;
    this.tvAllTip = tvAllTip;
    this.tvAlreadyTip = tvAlreadyTip;
    this.tvBanJiPaiMingScore = tvBanJiPaiMingScore;
    this.tvBanJiPaiMingTip = tvBanJiPaiMingTip;
    this.tvBanJiPaiming = tvBanJiPaiming;
    this.tvBddh = tvBddh;
    this.tvBeWithdrawn = tvBeWithdrawn;
    this.tvDeYuJiFenTip = tvDeYuJiFenTip;
    this.tvEdit = tvEdit;
    this.tvGeRenPaiMingScore = tvGeRenPaiMingScore;
    this.tvGeRenPaiMingTip = tvGeRenPaiMingTip;
    this.tvGeRenPaiming = tvGeRenPaiming;
    this.tvMyaccount = tvMyaccount;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvPopTel = tvPopTel;
    this.tvPopTelTime = tvPopTelTime;
    this.tvSuShePaiMing = tvSuShePaiMing;
    this.tvSuShePaiMingScore = tvSuShePaiMingScore;
    this.tvSuShePaiMingTip = tvSuShePaiMingTip;
    this.tvToDoTip = tvToDoTip;
    this.tvWithdrawn = tvWithdrawn;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is left detached.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the root is added with
    // addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMineBinding bind(View rootView) {
    // Holds the ID of the lookup in progress. It is read after the labeled block only when a break
    // left it, so there it always names the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null wins. If both avatar and tv_name are
      // absent, the message reports avatar only.
      id = R.id.avatar;
      // A view of another class under this ID fails with ClassCastException at the assignment, not
      // with the missing-view message.
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Here the layout ID and the field name coincide. Other lookups, such as fl_top, map
      // snake-case IDs to camel-case fields.
      id = R.id.clDeYuJiFen;
      ConstraintLayout clDeYuJiFen = rootView.findViewById(id);
      if (clDeYuJiFen == null) {
        break missingId;
      }

      id = R.id.fl_top;
      ImageView flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivDeYuJiFen;
      ImageView ivDeYuJiFen = rootView.findViewById(id);
      if (ivDeYuJiFen == null) {
        break missingId;
      }

      id = R.id.iv_green;
      ImageView ivGreen = rootView.findViewById(id);
      if (ivGreen == null) {
        break missingId;
      }

      id = R.id.iv_kfdh;
      ImageView ivKfdh = rootView.findViewById(id);
      if (ivKfdh == null) {
        break missingId;
      }

      id = R.id.iv_pop_rwm;
      ImageView ivPopRwm = rootView.findViewById(id);
      if (ivPopRwm == null) {
        break missingId;
      }

      id = R.id.iv_pop_tel;
      ImageView ivPopTel = rootView.findViewById(id);
      if (ivPopTel == null) {
        break missingId;
      }

      id = R.id.iv_rwm;
      ImageView ivRwm = rootView.findViewById(id);
      if (ivRwm == null) {
        break missingId;
      }

      id = R.id.iv_rwm_no;
      ImageView ivRwmNo = rootView.findViewById(id);
      if (ivRwmNo == null) {
        break missingId;
      }

      id = R.id.iv_tel_no;
      ImageView ivTelNo = rootView.findViewById(id);
      if (ivTelNo == null) {
        break missingId;
      }

      id = R.id.iv_yjfk;
      ImageView ivYjfk = rootView.findViewById(id);
      if (ivYjfk == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      // Despite the ll prefix, this lookup expects an ImageView.
      ImageView llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.mybtn;
      // The layout must declare this ID with MyButton or a subclass for the assignment to succeed.
      MyButton mybtn = rootView.findViewById(id);
      if (mybtn == null) {
        break missingId;
      }

      // Maps the snake-case recycler_view ID to the recyclerView field. rvMenu below is a separate
      // RecyclerView with its own ID.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_rwm;
      RelativeLayout rlRwm = rootView.findViewById(id);
      if (rlRwm == null) {
        break missingId;
      }

      id = R.id.rl_tel;
      RelativeLayout rlTel = rootView.findViewById(id);
      if (rlTel == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAllTip;
      TextView tvAllTip = rootView.findViewById(id);
      if (tvAllTip == null) {
        break missingId;
      }

      id = R.id.tvAlreadyTip;
      TextView tvAlreadyTip = rootView.findViewById(id);
      if (tvAlreadyTip == null) {
        break missingId;
      }

      id = R.id.tvBanJiPaiMingScore;
      TextView tvBanJiPaiMingScore = rootView.findViewById(id);
      if (tvBanJiPaiMingScore == null) {
        break missingId;
      }

      id = R.id.tvBanJiPaiMingTip;
      TextView tvBanJiPaiMingTip = rootView.findViewById(id);
      if (tvBanJiPaiMingTip == null) {
        break missingId;
      }

      id = R.id.tvBanJiPaiming;
      TextView tvBanJiPaiming = rootView.findViewById(id);
      if (tvBanJiPaiming == null) {
        break missingId;
      }

      id = R.id.tv_bddh;
      TextView tvBddh = rootView.findViewById(id);
      if (tvBddh == null) {
        break missingId;
      }

      // The ID tv_beWithdrawn mixes cases and must match the layout exactly. The field drops the
      // underscore to become tvBeWithdrawn.
      id = R.id.tv_beWithdrawn;
      TextView tvBeWithdrawn = rootView.findViewById(id);
      if (tvBeWithdrawn == null) {
        break missingId;
      }

      id = R.id.tvDeYuJiFenTip;
      TextView tvDeYuJiFenTip = rootView.findViewById(id);
      if (tvDeYuJiFenTip == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      // tv_edit must resolve to an ImageView, matching the field type rather than the prefix.
      ImageView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvGeRenPaiMingScore;
      TextView tvGeRenPaiMingScore = rootView.findViewById(id);
      if (tvGeRenPaiMingScore == null) {
        break missingId;
      }

      id = R.id.tvGeRenPaiMingTip;
      TextView tvGeRenPaiMingTip = rootView.findViewById(id);
      if (tvGeRenPaiMingTip == null) {
        break missingId;
      }

      id = R.id.tvGeRenPaiming;
      TextView tvGeRenPaiming = rootView.findViewById(id);
      if (tvGeRenPaiming == null) {
        break missingId;
      }

      id = R.id.tv_myaccount;
      TextView tvMyaccount = rootView.findViewById(id);
      if (tvMyaccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pop_tel;
      TextView tvPopTel = rootView.findViewById(id);
      if (tvPopTel == null) {
        break missingId;
      }

      id = R.id.tv_pop_tel_time;
      TextView tvPopTelTime = rootView.findViewById(id);
      if (tvPopTelTime == null) {
        break missingId;
      }

      id = R.id.tvSuShePaiMing;
      TextView tvSuShePaiMing = rootView.findViewById(id);
      if (tvSuShePaiMing == null) {
        break missingId;
      }

      id = R.id.tvSuShePaiMingScore;
      TextView tvSuShePaiMingScore = rootView.findViewById(id);
      if (tvSuShePaiMingScore == null) {
        break missingId;
      }

      id = R.id.tvSuShePaiMingTip;
      TextView tvSuShePaiMingTip = rootView.findViewById(id);
      if (tvSuShePaiMingTip == null) {
        break missingId;
      }

      id = R.id.tvToDoTip;
      TextView tvToDoTip = rootView.findViewById(id);
      if (tvToDoTip == null) {
        break missingId;
      }

      // tv_Withdrawn differs from tv_beWithdrawn only by the be part. Since both are TextViews,
      // mixing them up would bind the wrong view without any error.
      id = R.id.tv_Withdrawn;
      TextView tvWithdrawn = rootView.findViewById(id);
      if (tvWithdrawn == null) {
        break missingId;
      }

      // Reached only when all 44 lookups succeeded. Arguments follow field order, and the root
      // cast happens here, after every child check.
      return new FragmentMineBinding((RelativeLayout) rootView, avatar, clDeYuJiFen, flTop,
          ivDeYuJiFen, ivGreen, ivKfdh, ivPopRwm, ivPopTel, ivRwm, ivRwmNo, ivTelNo, ivYjfk,
          llAccount, llAll, llSetting, mybtn, recyclerView, rlRwm, rlTel, rvMenu, tvAll, tvAllTip,
          tvAlreadyTip, tvBanJiPaiMingScore, tvBanJiPaiMingTip, tvBanJiPaiming, tvBddh,
          tvBeWithdrawn, tvDeYuJiFenTip, tvEdit, tvGeRenPaiMingScore, tvGeRenPaiMingTip,
          tvGeRenPaiming, tvMyaccount, tvName, tvNum, tvPhone, tvPopTel, tvPopTelTime, tvSuShePaiMing,
          tvSuShePaiMingScore, tvSuShePaiMingTip, tvToDoTip, tvWithdrawn);
    }
    // getResourceName yields a qualified name of the form package:id/entry, for example ending in
    // id/tv_phone when that view is absent. The exception type is NullPointerException even though
    // the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
