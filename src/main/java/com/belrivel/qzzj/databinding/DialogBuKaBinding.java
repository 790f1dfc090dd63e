/*
 * Binds the dialog_bu_ka layout to typed fields: a remark EditText, three RadioButtons, their
 * RadioGroup, and two text views under a RelativeLayout root. The inflate overloads create the
 * tree detached, attach it by hand only when asked, and then call bind. bind checks the seven
 * required ids in a fixed order. It returns a binding only when every one is found, and otherwise
 * throws a NullPointerException naming the first absent id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class DialogBuKaBinding implements ViewBinding {
  /**
   * Exposed by getRoot, this is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRemark;

  /**
   * Each RadioButton is found directly by its own id, not reached through rgBuKa. Each one is
   * required separately, even though they are likely children of that group.
   */
  @NonNull
  public final RadioButton rbAskLeave;

  @NonNull
  public final RadioButton rbLiuXiao;

  @NonNull
  public final RadioButton rbUndoBuka;

  /**
   * The group is a separate required lookup, found after its buttons.
   */
  @NonNull
  public final RadioGroup rgBuKa;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogBuKaBinding(@NonNull RelativeLayout rootView, @NonNull EditText etRemark,
      @NonNull RadioButton rbAskLeave, @NonNull RadioButton rbLiuXiao,
      @NonNull RadioButton rbUndoBuka, @NonNull RadioGroup rgBuKa, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.rbAskLeave = rbAskLeave;
    this.rbLiuXiao = rbLiuXiao;
    this.rbUndoBuka = rbUndoBuka;
    this.rgBuKa = rgBuKa;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuKaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. A non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_bu_ka, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuKaBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Each break carries id out of the block unchanged, so the error path knows which lookup
    // failed. Control reaches the return only after all seven succeed.
    missingId: {
      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rbAskLeave;
      RadioButton rbAskLeave = rootView.findViewById(id);
      if (rbAskLeave == null) {
        break missingId;
      }

      id = R.id.rbLiuXiao;
      RadioButton rbLiuXiao = rootView.findViewById(id);
      if (rbLiuXiao == null) {
        break missingId;
      }

      id = R.id.rbUndoBuka;
      RadioButton rbUndoBuka = rootView.findViewById(id);
      if (rbUndoBuka == null) {
        break missingId;
      }

      id = R.id.rgBuKa;
      RadioGroup rgBuKa = rootView.findViewById(id);
      if (rgBuKa == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise it throws ClassCastException even when
      // every view is present.
      return new DialogBuKaBinding((RelativeLayout) rootView, etRemark, rbAskLeave, rbLiuXiao,
          rbUndoBuka, rgBuKa, tvCancel, tvConfirm);
    }
    // Example: if rgBuKa is missing, id holds R.id.rgBuKa, and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
