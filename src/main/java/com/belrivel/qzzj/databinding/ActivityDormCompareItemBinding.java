/*
 * Binds the activity_dorm_compare_item layout, whose root is a LinearLayout, to final typed
 * fields. inflate creates the tree and passes it to bind. bind resolves each id in order and stops
 * at the first one that is absent, reporting that id's resource name in the exception it throws.
 * Along the way, the view found under R.id.toolbar_title is wrapped in a BaseTitleBinding, and a
 * PicSelector widget is picked up by id just like the platform views.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.util.picselect.PicSelector;

/**
 * A binding is created only by bind, which hands every view it has checked to the private
 * constructor.
 */
public final class ActivityDormCompareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * This field holds the same PicSelector instance found in the tree, so any state it keeps lives
   * in the view itself, not in this binding.
   */
  @NonNull
  public final PicSelector picSelector;

  /**
   * This is a nested binding over the view with id toolbar_title, and that view's own children are
   * reached through it.
   */
  @NonNull
  public final BaseTitleBinding toolbarTitle;

  @NonNull
  public final TextView tvBtnCancell;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvChengYuanListTip;

  @NonNull
  public final TextView tvCompareDetail;

  @NonNull
  public final TextView tvCompareScore;

  @NonNull
  public final TextView tvCompareTime;

  @NonNull
  public final TextView tvDormCategory;

  /**
   * This is a plain View with no narrower type, so findViewById needs no cast to fetch it.
   */
  @NonNull
  public final View viewDLeft;

  /**
   * The constructor only stores what bind has already found and checked; it does no lookups of its
   * own.
   */
  private ActivityDormCompareItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetail, @NonNull LinearLayout llBtn, @NonNull PicSelector picSelector,
      @NonNull BaseTitleBinding toolbarTitle, @NonNull TextView tvBtnCancell,
      @NonNull TextView tvBtnConfirm, @NonNull TextView tvChengYuanListTip,
      @NonNull TextView tvCompareDetail, @NonNull TextView tvCompareScore,
      @NonNull TextView tvCompareTime, @NonNull TextView tvDormCategory, @NonNull View viewDLeft) {
    this.rootView = rootView;
    this.etDetail = etDetail;
    this.llBtn = llBtn;
    this.picSelector = picSelector;
    this.toolbarTitle = toolbarTitle;
    this.tvBtnCancell = tvBtnCancell;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvChengYuanListTip = tvChengYuanListTip;
    this.tvCompareDetail = tvCompareDetail;
    this.tvCompareScore = tvCompareScore;
    this.tvCompareTime = tvCompareTime;
    this.tvDormCategory = tvDormCategory;
    this.viewDLeft = viewDLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDormCompareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached and has no container layout params; the caller places getRoot()
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDormCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with the parent but without attaching lets the root take layout params suited to
    // the parent, while the return value stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_dorm_compare_item, parent, false);
    // This needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDormCompareItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are stored before each lookup, so after a break id points at the failing view, and the
    // order of the steps decides which missing view is reported first.
    missingId: {
      id = R.id.etDetail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.pic_selector;
      // If the view under pic_selector is not a PicSelector, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      PicSelector picSelector = rootView.findViewById(id);
      if (picSelector == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      View toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }
      // The nested bind is made right after the toolbar_title check and before tvBtnCancell is
      // looked up, so anything it raises comes ahead of later missing views.
      BaseTitleBinding binding_toolbarTitle = BaseTitleBinding.bind(toolbarTitle);

      id = R.id.tvBtnCancell;
      TextView tvBtnCancell = rootView.findViewById(id);
      if (tvBtnCancell == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      TextView tvBtnConfirm = rootView.findViewById(id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvChengYuanListTip;
      TextView tvChengYuanListTip = rootView.findViewById(id);
      if (tvChengYuanListTip == null) {
        break missingId;
      }

      id = R.id.tvCompareDetail;
      TextView tvCompareDetail = rootView.findViewById(id);
      if (tvCompareDetail == null) {
        break missingId;
      }

      id = R.id.tvCompareScore;
      TextView tvCompareScore = rootView.findViewById(id);
      if (tvCompareScore == null) {
        break missingId;
      }

      id = R.id.tvCompareTime;
      TextView tvCompareTime = rootView.findViewById(id);
      if (tvCompareTime == null) {
        break missingId;
      }

      id = R.id.tvDormCategory;
      TextView tvDormCategory = rootView.findViewById(id);
      if (tvDormCategory == null) {
        break missingId;
      }

      id = R.id.viewDLeft;
      View viewDLeft = rootView.findViewById(id);
      if (viewDLeft == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so any other root type fails with
      // ClassCastException once every lookup has passed.
      return new ActivityDormCompareItemBinding((LinearLayout) rootView, etDetail, llBtn,
          picSelector, binding_toolbarTitle, tvBtnCancell, tvBtnConfirm, tvChengYuanListTip,
          tvCompareDetail, tvCompareScore, tvCompareTime, tvDormCategory, viewDLeft);
    }
    // getResourceName gives "package:type/entry", for example "com.belrivel.qzzj:id/etDetail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
