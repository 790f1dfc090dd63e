/*
 * Provides typed access to the dialog_confirm layout, whose root is a CardView holding three
 * TextViews: tvConfirmCancel, tvConfirmContent and tvConfirmSure. Callers get an instance through
 * either inflate overload, and both delegate to bind. bind checks the three ids in order and fails
 * fast with a NullPointerException on the first absent one.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvConfirmCancel;

  @NonNull
  public final TextView tvConfirmContent;

  @NonNull
  public final TextView tvConfirmSure;

  private DialogConfirmBinding(@NonNull CardView rootView, @NonNull TextView tvConfirmCancel,
      @NonNull TextView tvConfirmContent, @NonNull TextView tvConfirmSure) {
    this.rootView = rootView;
    this.tvConfirmCancel = tvConfirmCancel;
    this.tvConfirmContent = tvConfirmContent;
    this.tvConfirmSure = tvConfirmSure;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the
    // root's layout_width and layout_height attributes are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_confirm_cancel;
      TextView tvConfirmCancel = (TextView) rootView.findViewById(id);
      if (tvConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm_content;
      TextView tvConfirmContent = (TextView) rootView.findViewById(id);
      if (tvConfirmContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm_sure;
      TextView tvConfirmSure = (TextView) rootView.findViewById(id);
      if (tvConfirmSure == null) {
        break missingId;
      }

      // The cast of rootView to CardView throws ClassCastException if bind is handed a view of
      // another type, even when all three children exist.
      return new DialogConfirmBinding((CardView) rootView, tvConfirmCancel, tvConfirmContent,
          tvConfirmSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
