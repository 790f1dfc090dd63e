/*
 * Maps the dialog_share_group layout, a LinearLayout root with three text views, to final public
 * fields. Callers get an instance from inflate or bind. bind looks the children up in the order
 * cancel, share link, share QR code. On the first miss, it throws a NullPointerException carrying
 * that id's resource name.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class DialogShareGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind receives, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnCancell;

  @NonNull
  public final TextView tvBtnShareLink;

  @NonNull
  public final TextView tvBtnShareQrCode;

  private DialogShareGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtnCancell,
      @NonNull TextView tvBtnShareLink, @NonNull TextView tvBtnShareQrCode) {
    this.rootView = rootView;
    this.tvBtnCancell = tvBtnCancell;
    this.tvBtnShareLink = tvBtnShareLink;
    this.tvBtnShareQrCode = tvBtnShareQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until the view is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout parameters.
    // The explicit addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If tvBtnShareLink is missing, for example, the break leaves id equal to R.id.tvBtnShareLink,
    // and the QR-code view is never looked up.
    missingId: {
      id = R.id.tvBtnCancell;
      TextView tvBtnCancell = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancell == null) {
        break missingId;
      }

      id = R.id.tvBtnShareLink;
      TextView tvBtnShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnShareLink == null) {
        break missingId;
      }

      id = R.id.tvBtnShareQrCode;
      TextView tvBtnShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnShareQrCode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here after all three children
      // were found.
      return new DialogShareGroupBinding((LinearLayout) rootView, tvBtnCancell, tvBtnShareLink,
          tvBtnShareQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
