/*
 * Binds the dialog_withdrawal layout, keeping its root RelativeLayout, one ImageView and two
 * TextViews. inflate produces the tree and passes it to bind. bind resolves iv_top, tv_close and
 * tv_context in that order and returns an instance only if all three exist. A missing child ends
 * in a NullPointerException carrying that child's resource name.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class DialogWithdrawalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContext;

  private DialogWithdrawalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvClose, @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvClose = tvClose;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so parent only contributes layout parameters. Attaching is optional
    // and happens afterwards, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if iv_top is found but tv_close is not, the break
    // leaves id equal to R.id.tv_close, and that name appears in the message.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(R.id.tv_context);
      if (tvContext == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException.
      return new DialogWithdrawalBinding((RelativeLayout) rootView, ivTop, tvClose, tvContext);
    }
    // Resolves the recorded id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
