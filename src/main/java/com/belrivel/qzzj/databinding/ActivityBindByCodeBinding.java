/*
 * Holds typed references to the four views of the activity_bind_by_code layout: a button, two text
 * fields and a VerifyTextView under a RelativeLayout root. Both inflate methods build the view
 * tree and pass it to bind. bind looks up each child by id and either returns a filled binding or
 * throws, naming the first id it could not find. The fields are final, so a binding always points
 * at the views it was built with.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.VerifyTextView;

public final class ActivityBindByCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginbyphone;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final VerifyTextView tvVerify;

  private ActivityBindByCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLoginbyphone, @NonNull EditText edCode, @NonNull EditText edPhone,
      @NonNull VerifyTextView tvVerify) {
    this.rootView = rootView;
    this.btnLoginbyphone = btnLoginbyphone;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view. The add is then done by hand, so a true flag with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindByCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error below. id always holds
    // the last id tried, so it names the missing view. Lookups run in field order, so if both
    // ed_code and ed_phone are absent, only ed_code is reported.
    missingId: {
      id = R.id.btn_loginbyphone;
      Button btnLoginbyphone = (Button) rootView.findViewById(id);
      if (btnLoginbyphone == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = (EditText) rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = (EditText) rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      VerifyTextView tvVerify = (VerifyTextView) rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout; any other root throws
      // ClassCastException here, after every child was found.
      return new ActivityBindByCodeBinding((RelativeLayout) rootView, btnLoginbyphone, edCode,
          edPhone, tvVerify);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
