/*
 * Binds the activity_change_bind_phone layout, a RelativeLayout root with two EditTexts, four
 * TextViews and a toolbar kept as a nested BaseTitleBinding, to final typed fields. inflate
 * creates the tree and passes it to bind. bind checks seven ids in constructor order and stops at
 * the first missing one, throwing a NullPointerException that carries that id's resource name. A
 * returned binding therefore has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityChangeBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Holds the binding built from the toolbar view, so the toolbar's children are reached through
   * this object rather than a View.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVerify;

  private ActivityChangeBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etPhoneNumber,
      @NonNull BaseTitleBinding toolbar, @NonNull TextView tvChange, @NonNull TextView tvCode,
      @NonNull TextView tvPhone, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.toolbar = toolbar;
    this.tvChange = tvChange;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout parameters apply, while the flag below
    // decides whether the view is actually added.
    View root = inflater.inflate(R.layout.activity_change_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. Because id is reassigned before each
    // search, it always identifies the view that broke out.
    missingId: {
      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      // The id is written with mixed case, et_PhoneNumber, and the lookup must use exactly that
      // constant to find the field.
      id = R.id.et_PhoneNumber;
      EditText etPhoneNumber = (EditText) rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar is found. If tv_change or a later view
      // is then missing, this binding is dropped when the exception is thrown.
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_change;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // R.id.tv_verify is one app-wide constant shared by layouts. Here it is cast to TextView,
      // while ActivityBindByCodeBinding casts its own tv_verify to VerifyTextView, so each layout
      // fixes the class.
      id = R.id.tv_verify;
      TextView tvVerify = (TextView) rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityChangeBindPhoneBinding((RelativeLayout) rootView, etCode, etPhoneNumber,
          binding_toolbar, tvChange, tvCode, tvPhone, tvVerify);
    }
    // Reached only after a break; for example, a missing tv_code makes the message end with the
    // full resource name of tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
