/*
 * Binds the dialog_xieyi layout, keeping its root LinearLayout, a Button and two TextViews.
 * inflate creates the view tree and passes it to bind. bind looks up btn_ok, btn_wait and content
 * in that order and builds the instance only when every lookup succeeds.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class DialogXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView btnWait;

  @NonNull
  public final TextView content;

  private DialogXieyiBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView btnWait, @NonNull TextView content) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnWait = btnWait;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false, so parent only provides layout parameters. When attachToParent
    // is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXieyiBinding bind(@NonNull View rootView) {
    int id;
    // The declared type of each local sets the cast that findViewById performs. A view under
    // btn_ok must be a Button, while btn_wait only needs to be some TextView.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_wait;
      TextView btnWait = rootView.findViewById(R.id.btn_wait);
      if (btnWait == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogXieyiBinding((LinearLayout) rootView, btnOk, btnWait, content);
    }
    // The message names the first missing child by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
