/*
 * Binds the activity_apply_for_withdrawal layout's RelativeLayout root to typed fields. These
 * include an EditText, several TextViews, a RoundedImageView and a nested BaseTitleBinding for the
 * toolbar. inflate turns the layout into a view tree and passes its root to bind. bind resolves
 * each id in a fixed order and either builds an immutable instance or throws a
 * NullPointerException naming the first id it could not find. Each lookup's result is cast to the
 * declared field type on assignment.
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

public final class ActivityApplyForWithdrawalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView moneyLogo;

  @NonNull
  public final RelativeLayout rlChooseType;

  /**
   * Built by BaseTitleBinding.bind from the view with id toolbar.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvBi;

  @NonNull
  public final TextView tvBili;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTixian;

  @NonNull
  public final TextView tvWithraw;

  /**
   * Declared as RoundedImageView from the roundedimageview library, so the view with id
   * withdrawal_type must be of that class or a subclass; any other class throws ClassCastException
   * during bind.
   */
  @NonNull
  public final RoundedImageView withdrawalType;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityApplyForWithdrawalBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMoney, @NonNull ImageView ivClear, @NonNull TextView moneyLogo,
      @NonNull RelativeLayout rlChooseType, @NonNull BaseTitleBinding toolbar,
      @NonNull TextView tvBi, @NonNull TextView tvBili, @NonNull TextView tvMoney,
      @NonNull TextView tvSubmit, @NonNull TextView tvTixian, @NonNull TextView tvWithraw,
      @NonNull RoundedImageView withdrawalType) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivClear = ivClear;
    this.moneyLogo = moneyLogo;
    this.rlChooseType = rlChooseType;
    this.toolbar = toolbar;
    this.tvBi = tvBi;
    this.tvBili = tvBili;
    this.tvMoney = tvMoney;
    this.tvSubmit = tvSubmit;
    this.tvTixian = tvTixian;
    this.tvWithraw = tvWithraw;
    this.withdrawalType = withdrawalType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyForWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent; manual attachment
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_for_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForWithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // For example, if et_money and iv_clear are found but money_logo is not, the block exits with
    // id set to R.id.money_logo and no later id is looked up.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.money_logo;
      TextView moneyLogo = rootView.findViewById(id);
      if (moneyLogo == null) {
        break missingId;
      }

      id = R.id.rl_choose_type;
      RelativeLayout rlChooseType = rootView.findViewById(id);
      if (rlChooseType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created before tv_bi and the later ids are checked.
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_bi;
      TextView tvBi = rootView.findViewById(id);
      if (tvBi == null) {
        break missingId;
      }

      id = R.id.tv_bili;
      TextView tvBili = rootView.findViewById(id);
      if (tvBili == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tixian;
      TextView tvTixian = rootView.findViewById(id);
      if (tvTixian == null) {
        break missingId;
      }

      id = R.id.tv_withraw;
      TextView tvWithraw = rootView.findViewById(id);
      if (tvWithraw == null) {
        break missingId;
      }

      id = R.id.withdrawal_type;
      RoundedImageView withdrawalType = rootView.findViewById(id);
      if (withdrawalType == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type throws ClassCastException.
      return new ActivityApplyForWithdrawalBinding((RelativeLayout) rootView, etMoney, ivClear,
          moneyLogo, rlChooseType, binding_toolbar, tvBi, tvBili, tvMoney, tvSubmit, tvTixian,
          tvWithraw, withdrawalType);
    }
    // id holds the last id tried, which getResourceName renders as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
