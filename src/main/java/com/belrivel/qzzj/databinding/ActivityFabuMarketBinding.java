/*
 * Binds the activity_fabu_market layout to a set of typed, non-null view references, including two
 * EditTexts, a PicSelector, a RecyclerView and a nested BaseTitleBinding. Both inflate overloads
 * end in bind, which looks up each id in turn and wraps the title block through
 * BaseTitleBinding.bind. Only a full set of views reaches the private constructor. The first id
 * that cannot be found produces a NullPointerException naming it.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.util.picselect.PicSelector;

/**
 * Each field is final and set once in the constructor, so a binding object never changes which
 * view it refers to.
 */
public final class ActivityFabuMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etMoney;

  /**
   * PicSelector is a view type from com.belrivel.qzzj.util.picselect. The view with the
   * pic_selector id must be a PicSelector or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final PicSelector picSelector;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvType;

  /**
   * A nested binding for the title block. Its children are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvChu;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvQiu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYes;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private ActivityFabuMarketBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInfo,
      @NonNull EditText etMoney, @NonNull PicSelector picSelector,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlMoney,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvType, @NonNull BaseTitleBinding title,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvChu, @NonNull TextView tvMoney,
      @NonNull TextView tvNext, @NonNull TextView tvNo, @NonNull TextView tvQiu,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.etMoney = etMoney;
    this.picSelector = picSelector;
    this.rlBottom = rlBottom;
    this.rlMoney = rlMoney;
    this.rlTitle = rlTitle;
    this.rvType = rvType;
    this.title = title;
    this.tvBottomTitle = tvBottomTitle;
    this.tvChu = tvChu;
    this.tvMoney = tvMoney;
    this.tvNext = tvNext;
    this.tvNo = tvNo;
    this.tvQiu = tvQiu;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFabuMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFabuMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned View is the layout root. The root is then attached by
    // hand if requested.
    View root = inflater.inflate(R.layout.activity_fabu_market, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree that was inflated elsewhere, as long as it contains every id listed
   * below.
   */
  @NonNull
  public static ActivityFabuMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_info;
      // The declared local type doubles as a type check: findViewById casts to EditText, so a view
      // of another class under et_info throws ClassCastException.
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.pic_selector;
      PicSelector picSelector = rootView.findViewById(id);
      if (picSelector == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = rootView.findViewById(id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because it is handed to BaseTitleBinding.bind instead of being
      // stored directly.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Any exception from BaseTitleBinding.bind propagates from here, before tv_bottom_title and
      // the later ids are looked up.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_chu;
      TextView tvChu = rootView.findViewById(id);
      if (tvChu == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_qiu;
      TextView tvQiu = rootView.findViewById(id);
      if (tvQiu == null) {
        break missingId;
      }

      // This id comes from com.belrivel.qzzj.teacher.R, not com.belrivel.qzzj.R. The view must carry
      // that id value to be found.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed. A root of another class
      // throws ClassCastException at this point.
      return new ActivityFabuMarketBinding((RelativeLayout) rootView, etInfo, etMoney, picSelector,
          rlBottom, rlMoney, rlTitle, rvType, binding_title, tvBottomTitle, tvChu, tvMoney, tvNext,
          tvNo, tvQiu, tvTitle, tvType, tvYes);
    }
    // Only a break reaches this point, with id set to the first id whose lookup returned null. For
    // example, if et_info and et_money are found but pic_selector is not, the message names the
    // pic_selector resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
