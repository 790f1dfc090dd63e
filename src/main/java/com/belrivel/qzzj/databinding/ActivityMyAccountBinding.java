/*
 * Binds the views of the activity_my_account layout to typed final fields. Both inflate overloads
 * inflate activity_my_account and end in bind. bind looks up fourteen child views by id in field
 * order, wraps the empty_list view in an EmptyPlaceBinding, and builds the instance through the
 * private constructor. If any required view is absent, bind stops at the first one and throws a
 * NullPointerException that names it.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A nested binding for the view with id empty_list, not the view itself; that view's children
   * are reached through this object.
   */
  @NonNull
  public final EmptyPlaceBinding emptyList;

  @NonNull
  public final FrameLayout ivBg;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBili;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToBeWithdrawn;

  @NonNull
  public final TextView tvToBeWithdrawnText;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawn;

  @NonNull
  public final TextView tvWithdrawnText;

  private ActivityMyAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull EmptyPlaceBinding emptyList, @NonNull FrameLayout ivBg,
      @NonNull LinearLayout llBack, @NonNull RecyclerView rv, @NonNull TextView tvBili,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyTop, @NonNull TextView tvTitle,
      @NonNull TextView tvToBeWithdrawn, @NonNull TextView tvToBeWithdrawnText,
      @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawn,
      @NonNull TextView tvWithdrawnText) {
    this.rootView = rootView;
    this.back = back;
    this.emptyList = emptyList;
    this.ivBg = ivBg;
    this.llBack = llBack;
    this.rv = rv;
    this.tvBili = tvBili;
    this.tvMoney = tvMoney;
    this.tvMoneyTop = tvMoneyTop;
    this.tvTitle = tvTitle;
    this.tvToBeWithdrawn = tvToBeWithdrawn;
    this.tvToBeWithdrawnText = tvToBeWithdrawnText;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawn = tvWithdrawn;
    this.tvWithdrawnText = tvWithdrawnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, typed as RelativeLayout instead of View.
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached; the caller
    // adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the returned root be the layout's own
    // view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The label lets each failed lookup jump past the return to the error code below, with id left
    // at the failing id.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_list;
      View emptyList = rootView.findViewById(id);
      if (emptyList == null) {
        break missingId;
      }
      // Built only after the null check, so it is always handed a non-null view.
      EmptyPlaceBinding binding_emptyList = EmptyPlaceBinding.bind(emptyList);

      id = R.id.iv_bg;
      FrameLayout ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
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

      id = R.id.tv_money_top;
      TextView tvMoneyTop = rootView.findViewById(id);
      if (tvMoneyTop == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read from the com.belrivel.qzzj.teacher R class. The
      // view is found only if that value matches the id used in this layout, and an error message
      // names whatever resource that value resolves to.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toBeWithdrawn;
      TextView tvToBeWithdrawn = rootView.findViewById(id);
      if (tvToBeWithdrawn == null) {
        break missingId;
      }

      id = R.id.tv_toBeWithdrawn_text;
      TextView tvToBeWithdrawnText = rootView.findViewById(id);
      if (tvToBeWithdrawnText == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // tv_Withdrawn and tv_withdraw differ in case and are separate ids, so both lookups must
      // succeed.
      id = R.id.tv_Withdrawn;
      TextView tvWithdrawn = rootView.findViewById(id);
      if (tvWithdrawn == null) {
        break missingId;
      }

      id = R.id.tv_Withdrawn_text;
      TextView tvWithdrawnText = rootView.findViewById(id);
      if (tvWithdrawnText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityMyAccountBinding((RelativeLayout) rootView, back, binding_emptyList, ivBg,
          llBack, rv, tvBili, tvMoney, tvMoneyTop, tvTitle, tvToBeWithdrawn, tvToBeWithdrawnText,
          tvWithdraw, tvWithdrawn, tvWithdrawnText);
    }
    // For example, if iv_bg is absent, the break leaves id at R.id.iv_bg, so the message ends with
    // iv_bg and ll_back and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
