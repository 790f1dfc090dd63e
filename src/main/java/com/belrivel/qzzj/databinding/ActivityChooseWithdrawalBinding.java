/*
 * Maps the activity_choose_withdrawal layout onto typed, final fields so callers can use its views
 * directly. The inflate overloads create the tree from that layout and send its root through bind.
 * bind checks each required id in turn and stops at the first missing one, then throws with that
 * id's resource name. Only a complete set produces a binding, with the title bar wrapped as its
 * own BaseTitleBinding.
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
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * There is no public constructor, so bind is the single point where a binding is created and
 * checked.
 */
public final class ActivityChooseWithdrawalBinding implements ViewBinding {
  /**
   * This is the object passed to bind, which must be a RelativeLayout for the cast in bind to
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView alipay;

  @NonNull
  public final LinearLayout alipayId;

  @NonNull
  public final EditText etAlipay;

  @NonNull
  public final ImageView ivCodeImg;

  @NonNull
  public final LinearLayout llWxCode;

  @NonNull
  public final RelativeLayout rlAli;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlWxCode;

  @NonNull
  public final ImageView select1;

  @NonNull
  public final ImageView select2;

  /**
   * Unlike the other fields, this one is a nested binding, built by handing the R.id.toolbar view
   * to BaseTitleBinding.bind.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView wxId;

  @NonNull
  public final RoundedImageView wxpay;

  /**
   * The arguments arrive in lookup order and were all confirmed non-null by bind before this
   * constructor runs.
   */
  private ActivityChooseWithdrawalBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView alipay, @NonNull LinearLayout alipayId,
      @NonNull EditText etAlipay, @NonNull ImageView ivCodeImg,
      @NonNull LinearLayout llWxCode, @NonNull RelativeLayout rlAli,
      @NonNull RelativeLayout rlWx, @NonNull RelativeLayout rlWxCode, @NonNull ImageView select1,
      @NonNull ImageView select2, @NonNull BaseTitleBinding toolbar, @NonNull TextView tvSubmit,
      @NonNull TextView wxId, @NonNull RoundedImageView wxpay) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.alipayId = alipayId;
    this.etAlipay = etAlipay;
    this.ivCodeImg = ivCodeImg;
    this.llWxCode = llWxCode;
    this.rlAli = rlAli;
    this.rlWx = rlWx;
    this.rlWxCode = rlWxCode;
    this.select1 = select1;
    this.select2 = select2;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.wxId = wxId;
    this.wxpay = wxpay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the root's layout params from the XML are not applied
   * until the caller adds getRoot() to a container.
   */
  @NonNull
  public static ActivityChooseWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's root; attaching is left to the
    // separate addView call below.
    View root = inflater.inflate(R.layout.activity_choose_withdrawal, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseWithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Because id is reassigned before each lookup, its value at a break is exactly the id whose
    // view came back null.
    missingId: {
      id = R.id.alipay;
      // findViewById returns the first match found under rootView, and the assignment casts it to
      // RoundedImageView, so a view of another class under this id throws ClassCastException.
      RoundedImageView alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.alipay_id;
      LinearLayout alipayId = rootView.findViewById(id);
      if (alipayId == null) {
        break missingId;
      }

      id = R.id.et_alipay;
      EditText etAlipay = rootView.findViewById(id);
      if (etAlipay == null) {
        break missingId;
      }

      id = R.id.iv_code_img;
      ImageView ivCodeImg = rootView.findViewById(id);
      if (ivCodeImg == null) {
        break missingId;
      }

      id = R.id.ll_wx_code;
      LinearLayout llWxCode = rootView.findViewById(id);
      if (llWxCode == null) {
        break missingId;
      }

      id = R.id.rl_ali;
      RelativeLayout rlAli = rootView.findViewById(id);
      if (rlAli == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = rootView.findViewById(id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.rl_wx_code;
      RelativeLayout rlWxCode = rootView.findViewById(id);
      if (rlWxCode == null) {
        break missingId;
      }

      id = R.id.select1;
      ImageView select1 = rootView.findViewById(id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      ImageView select2 = rootView.findViewById(id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs between the select2 and tv_submit checks, so anything it throws takes
      // precedence over a missing tv_submit, wx_id or wxpay.
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.wx_id;
      TextView wxId = rootView.findViewById(id);
      if (wxId == null) {
        break missingId;
      }

      id = R.id.wxpay;
      RoundedImageView wxpay = rootView.findViewById(id);
      if (wxpay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass, so a wrong root type shows
      // up as a ClassCastException rather than the missing-view error.
      return new ActivityChooseWithdrawalBinding((RelativeLayout) rootView, alipay, alipayId,
          etAlipay, ivCodeImg, llWxCode, rlAli, rlWx, rlWxCode, select1, select2, binding_toolbar,
          tvSubmit, wxId, wxpay);
    }
    // To trace one case: if every view up to wx_id exists but wxpay does not, id ends as
    // R.id.wxpay and the message names ":id/wxpay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
