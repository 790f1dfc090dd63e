/*
 * Binds the activity_additional_information layout, whose root is a LinearLayout, to typed fields.
 * inflate parses the layout and passes its root to bind. bind resolves twelve required ids in
 * order, wraps the toolbar view in a BaseTitleBinding, and builds an immutable instance through
 * the private constructor. When any id is absent, no instance is made and a NullPointerException
 * names the first missing resource.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityAdditionalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName1;

  @NonNull
  public final EditText etName2;

  @NonNull
  public final EditText etPhone1;

  @NonNull
  public final EditText etPhone2;

  /**
   * Typed as a plain View, so any widget carrying the id line satisfies the lookup; only its
   * presence is checked. The same holds for line1.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout llName1;

  @NonNull
  public final RelativeLayout llName2;

  @NonNull
  public final RelativeLayout llPhone;

  @NonNull
  public final RelativeLayout llPhone2;

  /**
   * A nested binding built from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityAdditionalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName1, @NonNull EditText etName2, @NonNull EditText etPhone1,
      @NonNull EditText etPhone2, @NonNull View line, @NonNull View line1,
      @NonNull RelativeLayout llName1, @NonNull RelativeLayout llName2,
      @NonNull RelativeLayout llPhone, @NonNull RelativeLayout llPhone2,
      @NonNull BaseTitleBinding toolbar, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName1 = etName1;
    this.etName2 = etName2;
    this.etPhone1 = etPhone1;
    this.etPhone2 = etPhone2;
    this.line = line;
    this.line1 = line1;
    this.llName1 = llName1;
    this.llName2 = llName2;
    this.llPhone = llPhone;
    this.llPhone2 = llPhone2;
    this.toolbar = toolbar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent; it is attached
    // manually below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalInformationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // For example, if et_name1 and et_name2 resolve but et_phone1 does not, id is R.id.et_phone1
    // at exit and the remaining views are never looked up.
    missingId: {
      id = R.id.et_name1;
      EditText etName1 = rootView.findViewById(id);
      if (etName1 == null) {
        break missingId;
      }

      id = R.id.et_name2;
      EditText etName2 = rootView.findViewById(id);
      if (etName2 == null) {
        break missingId;
      }

      id = R.id.et_phone1;
      EditText etPhone1 = rootView.findViewById(id);
      if (etPhone1 == null) {
        break missingId;
      }

      id = R.id.et_phone2;
      EditText etPhone2 = rootView.findViewById(id);
      if (etPhone2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_name1;
      RelativeLayout llName1 = rootView.findViewById(id);
      if (llName1 == null) {
        break missingId;
      }

      id = R.id.ll_name2;
      RelativeLayout llName2 = rootView.findViewById(id);
      if (llName2 == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      RelativeLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone2;
      RelativeLayout llPhone2 = rootView.findViewById(id);
      if (llPhone2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_sure is checked, so the nested binding is built even if the bind later
      // fails.
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityAdditionalInformationBinding((LinearLayout) rootView, etName1, etName2,
          etPhone1, etPhone2, line, line1, llName1, llName2, llPhone, llPhone2, binding_toolbar,
          tvSure);
    }
    // getResourceName gives the package:type/entry name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
