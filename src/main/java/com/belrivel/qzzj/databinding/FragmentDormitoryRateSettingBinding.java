/*
 * Holds typed references into the fragment_dormitory_rate_setting layout. Two included headers are
 * exposed as their own binding objects rather than as plain views. bind walks the ids in a fixed
 * order and leaves through a labelled break at the first one not found. For each header it first
 * finds the container view, then builds the header's binding from it. Both inflate overloads
 * funnel into bind, and the finished object only stores what bind resolved.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.OneKeyClearEditText;

public final class FragmentDormitoryRateSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OneKeyClearEditText etSearch;

  /**
   * Holds the binding built for the included culture header, not the header's View.
   */
  @NonNull
  public final HeaderDormSettingBinding llHeaderCulture;

  /**
   * Holds the binding built for the included star header, built the same way as llHeaderCulture.
   */
  @NonNull
  public final HeaderDormSettingStarBinding llHeaderStar;

  @NonNull
  public final LinearLayout llSettingSave;

  @NonNull
  public final RecyclerView rvHomeBtn;

  @NonNull
  public final TextView tvBtnSearch;

  @NonNull
  public final TextView tvCancelClear;

  @NonNull
  public final TextView tvCancelSave;

  @NonNull
  public final TextView tvChoosedDormNumber;

  @NonNull
  public final TextView tvSetingSave;

  private FragmentDormitoryRateSettingBinding(@NonNull LinearLayout rootView,
      @NonNull OneKeyClearEditText etSearch, @NonNull HeaderDormSettingBinding llHeaderCulture,
      @NonNull HeaderDormSettingStarBinding llHeaderStar, @NonNull LinearLayout llSettingSave,
      @NonNull RecyclerView rvHomeBtn, @NonNull TextView tvBtnSearch,
      @NonNull TextView tvCancelClear, @NonNull TextView tvCancelSave,
      @NonNull TextView tvChoosedDormNumber, @NonNull TextView tvSetingSave) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llHeaderCulture = llHeaderCulture;
    this.llHeaderStar = llHeaderStar;
    this.llSettingSave = llSettingSave;
    this.rvHomeBtn = rvHomeBtn;
    this.tvBtnSearch = tvBtnSearch;
    this.tvCancelClear = tvCancelClear;
    this.tvCancelSave = tvCancelSave;
    this.tvChoosedDormNumber = tvChoosedDormNumber;
    this.tvSetingSave = tvSetingSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDormitoryRateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment gives a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDormitoryRateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent. parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dormitory_rate_setting, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDormitoryRateSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.etSearch;
      OneKeyClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llHeaderCulture;
      // Looked up as a plain View because only the header's own binding needs its type. That
      // binding is built from it on the next step.
      View llHeaderCulture = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderCulture == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged. It does not pass through the
      // missingId block, whose message covers only ids looked up directly in this method.
      HeaderDormSettingBinding binding_llHeaderCulture = HeaderDormSettingBinding.bind(llHeaderCulture);

      id = R.id.llHeaderStar;
      View llHeaderStar = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderStar == null) {
        break missingId;
      }
      // Built only after the culture header binding, so an error from the culture header stops the
      // method before the star header is searched.
      HeaderDormSettingStarBinding binding_llHeaderStar = HeaderDormSettingStarBinding.bind(llHeaderStar);

      id = R.id.llSettingSave;
      LinearLayout llSettingSave = ViewBindings.findChildViewById(rootView, id);
      if (llSettingSave == null) {
        break missingId;
      }

      id = R.id.rvHomeBtn;
      RecyclerView rvHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeBtn == null) {
        break missingId;
      }

      id = R.id.tvBtnSearch;
      TextView tvBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearch == null) {
        break missingId;
      }

      id = R.id.tvCancelClear;
      TextView tvCancelClear = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelClear == null) {
        break missingId;
      }

      id = R.id.tvCancelSave;
      TextView tvCancelSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSave == null) {
        break missingId;
      }

      id = R.id.tvChoosedDormNumber;
      TextView tvChoosedDormNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosedDormNumber == null) {
        break missingId;
      }

      id = R.id.tvSetingSave;
      TextView tvSetingSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSetingSave == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException.
      return new FragmentDormitoryRateSettingBinding((LinearLayout) rootView, etSearch,
          binding_llHeaderCulture, binding_llHeaderStar, llSettingSave, rvHomeBtn, tvBtnSearch,
          tvCancelClear, tvCancelSave, tvChoosedDormNumber, tvSetingSave);
    }
    // Example: if etSearch and llHeaderCulture resolve but llHeaderStar does not, id is
    // R.id.llHeaderStar here. The binding already built for llHeaderCulture is then discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
