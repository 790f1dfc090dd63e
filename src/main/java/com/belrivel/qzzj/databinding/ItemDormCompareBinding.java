/*
 * Binds nine child views of the item_dorm_compare layout under a ConstraintLayout root: text
 * views, an image, a RecyclerView and a plain View. An inflate overload builds the layout,
 * optionally attaches it, and passes the root to bind. bind checks the nine IDs one after another
 * and constructs the binding only if all are present; otherwise it throws, naming the first absent
 * ID.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemDormCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dormRule;

  @NonNull
  public final TextView dormRuleScore;

  @NonNull
  public final TextView dormRuleScroeDesc;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvBtnDeleteIntegral;

  @NonNull
  public final TextView tvKaoHeTip;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Takes the root and the nine views in the same order bind finds them; each argument has already
   * been checked non-null.
   */
  private ItemDormCompareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dormRule,
      @NonNull TextView dormRuleScore, @NonNull TextView dormRuleScroeDesc,
      @NonNull ImageView ivArrow, @NonNull RecyclerView rvPic,
      @NonNull TextView tvBtnDeleteIntegral, @NonNull TextView tvKaoHeTip, @NonNull TextView tvTime,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.dormRule = dormRule;
    this.dormRuleScore = dormRuleScore;
    this.dormRuleScroeDesc = dormRuleScroeDesc;
    this.ivArrow = ivArrow;
    this.rvPic = rvPic;
    this.tvBtnDeleteIntegral = tvBtnDeleteIntegral;
    this.tvKaoHeTip = tvKaoHeTip;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDormCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDormCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root and not the parent, while the parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_dorm_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDormCompareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // With nine lookups in sequence, the first null decides the message. If dormRule through rvPic
    // exist but tvBtnDeleteIntegral does not, id holds that ID at the break, and tvKaoHeTip,
    // tvTime and viewDivider are never searched.
    missingId: {
      id = R.id.dormRule;
      TextView dormRule = rootView.findViewById(id);
      if (dormRule == null) {
        break missingId;
      }

      id = R.id.dormRuleScore;
      TextView dormRuleScore = rootView.findViewById(id);
      if (dormRuleScore == null) {
        break missingId;
      }

      id = R.id.dormRuleScroeDesc;
      TextView dormRuleScroeDesc = rootView.findViewById(id);
      if (dormRuleScroeDesc == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvBtnDeleteIntegral;
      TextView tvBtnDeleteIntegral = rootView.findViewById(id);
      if (tvBtnDeleteIntegral == null) {
        break missingId;
      }

      id = R.id.tvKaoHeTip;
      TextView tvKaoHeTip = rootView.findViewById(id);
      if (tvKaoHeTip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root must be a ConstraintLayout for the cast
      // to pass, otherwise ClassCastException is thrown.
      return new ItemDormCompareBinding((ConstraintLayout) rootView, dormRule, dormRuleScore,
          dormRuleScroeDesc, ivArrow, rvPic, tvBtnDeleteIntegral, tvKaoHeTip, tvTime, viewDivider);
    }
    // The message carries the resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
