/*
 * Binds the activity_ble layout, a RelativeLayout root holding a LinearLayout and two TextViews,
 * to final typed fields. Callers either inflate through the two inflate methods, which end in
 * bind, or call bind on a view tree they already have. bind checks the three ids in a fixed order
 * and throws a NullPointerException naming the first one that is absent, so a returned binding
 * never holds a null field.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityBleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdapterTip;

  @NonNull
  public final TextView tvAdapterStates;

  @NonNull
  public final TextView tvTip;

  private ActivityBleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAdapterTip,
      @NonNull TextView tvAdapterStates, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llAdapterTip = llAdapterTip;
    this.tvAdapterStates = tvAdapterStates;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens on the next
    // line, and only when asked.
    View root = inflater.inflate(R.layout.activity_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found. For example, a layout lacking tv_tip passes the first two checks and then
    // reports tv_tip.
    missingId: {
      id = R.id.ll_adapter_tip;
      LinearLayout llAdapterTip = (LinearLayout) rootView.findViewById(id);
      if (llAdapterTip == null) {
        break missingId;
      }

      id = R.id.tv_adapter_states;
      TextView tvAdapterStates = (TextView) rootView.findViewById(id);
      if (tvAdapterStates == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a RelativeLayout or
      // this line throws ClassCastException.
      return new ActivityBleBinding((RelativeLayout) rootView, llAdapterTip, tvAdapterStates,
          tvTip);
    }
    // Only a break reaches this point; the message is the fixed prefix followed by the full
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
