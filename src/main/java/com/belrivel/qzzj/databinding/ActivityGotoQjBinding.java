/*
 * Gives typed access to the children of the activity_goto_qj layout: edit fields, image views,
 * several RelativeLayouts, two RecyclerViews, a PicSelector, many TextViews and the included title
 * bar as a nested binding. inflate builds the tree and hands it to bind, which can also be called
 * on a tree inflated elsewhere. bind looks up each id in a fixed order, stops at the first one not
 * found and throws a NullPointerException naming it. An instance therefore exists only when every
 * field is non-null. Each field is final and set once, so holders can read views repeatedly
 * without further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.util.picselect.PicSelector;

public final class ActivityGotoQjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etSc;

  @NonNull
  public final ImageView ivSprImg;

  @NonNull
  public final ImageView ivSprSign;

  /**
   * A custom view type from the app's picselect package; bind takes it from the tree like any
   * other child.
   */
  @NonNull
  public final PicSelector picSelector;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlLx;

  @NonNull
  public final RelativeLayout rlSpr;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final RecyclerView rvLx;

  @NonNull
  public final RecyclerView rvSpr;

  /**
   * In this layout the included title bar has the id title rather than toolbar; it is held as a
   * nested BaseTitleBinding.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPopQd;

  @NonNull
  public final TextView tvPopQx;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvSprName;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private so instances come only from bind, which has already null-checked every argument. The
   * argument order must match the call in bind exactly: many parameters share a type, so a swap
   * would still compile and silently bind the wrong views.
   */
  private ActivityGotoQjBinding(@NonNull RelativeLayout rootView, @NonNull EditText etReason,
      @NonNull EditText etSc, @NonNull ImageView ivSprImg, @NonNull ImageView ivSprSign,
      @NonNull PicSelector picSelector, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlEnd, @NonNull RelativeLayout rlLx, @NonNull RelativeLayout rlSpr,
      @NonNull RelativeLayout rlStart, @NonNull RecyclerView rvLx, @NonNull RecyclerView rvSpr,
      @NonNull BaseTitleBinding title, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tvEndTime, @NonNull TextView tvLx,
      @NonNull TextView tvNext, @NonNull TextView tvPopQd, @NonNull TextView tvPopQx,
      @NonNull TextView tvPopTitle, @NonNull TextView tvSprName, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.etSc = etSc;
    this.ivSprImg = ivSprImg;
    this.ivSprSign = ivSprSign;
    this.picSelector = picSelector;
    this.rlBottom = rlBottom;
    this.rlEnd = rlEnd;
    this.rlLx = rlLx;
    this.rlSpr = rlSpr;
    this.rlStart = rlStart;
    this.rvLx = rvLx;
    this.rvSpr = rvSpr;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvEndTime = tvEndTime;
    this.tvLx = tvLx;
    this.tvNext = tvNext;
    this.tvPopQd = tvPopQd;
    this.tvPopQx = tvPopQx;
    this.tvPopTitle = tvPopTitle;
    this.tvSprName = tvSprName;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGotoQjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGotoQjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand makes bind always receive the inflated root; a
    // non-null parent still supplies layout params. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_goto_qj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGotoQjBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the absent id. For
    // example, if the layout lacks rv_spr, the eleven earlier lookups succeed, id becomes
    // R.id.rv_spr, findViewById returns null and control jumps to the throw with that id.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_sc;
      EditText etSc = rootView.findViewById(id);
      if (etSc == null) {
        break missingId;
      }

      id = R.id.iv_spr_img;
      ImageView ivSprImg = rootView.findViewById(id);
      if (ivSprImg == null) {
        break missingId;
      }

      id = R.id.iv_spr_sign;
      ImageView ivSprSign = rootView.findViewById(id);
      if (ivSprSign == null) {
        break missingId;
      }

      id = R.id.pic_selector;
      // findViewById is generic, so the cast to PicSelector happens at this assignment; a view
      // with this id of another class throws ClassCastException instead of reaching the null
      // check.
      PicSelector picSelector = rootView.findViewById(id);
      if (picSelector == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = rootView.findViewById(id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.rl_lx;
      RelativeLayout rlLx = rootView.findViewById(id);
      if (rlLx == null) {
        break missingId;
      }

      id = R.id.rl_spr;
      RelativeLayout rlSpr = rootView.findViewById(id);
      if (rlSpr == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = rootView.findViewById(id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.rv_lx;
      RecyclerView rvLx = rootView.findViewById(id);
      if (rvLx == null) {
        break missingId;
      }

      id = R.id.rv_spr;
      RecyclerView rvSpr = rootView.findViewById(id);
      if (rvSpr == null) {
        break missingId;
      }

      id = R.id.title;
      // The include is first found as a plain View and null-checked. Only then is it handed to
      // BaseTitleBinding.bind, so its own children are bound after the outer view is known to
      // exist.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = rootView.findViewById(id);
      if (tvLx == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pop_qd;
      TextView tvPopQd = rootView.findViewById(id);
      if (tvPopQd == null) {
        break missingId;
      }

      id = R.id.tv_pop_qx;
      TextView tvPopQx = rootView.findViewById(id);
      if (tvPopQx == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = rootView.findViewById(id);
      if (tvPopTitle == null) {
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

      // Requires a RelativeLayout root; the remaining arguments follow the constructor's parameter
      // order.
      return new ActivityGotoQjBinding((RelativeLayout) rootView, etReason, etSc, ivSprImg,
          ivSprSign, picSelector, rlBottom, rlEnd, rlLx, rlSpr, rlStart, rvLx, rvSpr,
          binding_title, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvEndTime, tvLx, tvNext, tvPopQd,
          tvPopQx, tvPopTitle, tvSprName, tvStartTime);
    }
    // When reached, id holds the first id that was not found. getResourceName turns it into the
    // full resource name, so the message shows text rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
