/*
 * Binds the item_pay_record layout, a ConstraintLayout root with four TextViews for a class name,
 * a name, a pay status and a time. inflate builds the view tree and passes it to bind, which
 * resolves the four texts in a fixed order and builds the binding only if none is missing. Callers
 * fill the texts through the final fields.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class ItemPayRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayStatus;

  /**
   * Both the field and its ID use the spelling tvTIme, so the layout ID must match that exact
   * spelling or bind throws.
   */
  @NonNull
  public final TextView tvTIme;

  private ItemPayRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClassName,
      @NonNull TextView tvName, @NonNull TextView tvPayStatus, @NonNull TextView tvTIme) {
    this.rootView = rootView;
    this.tvClassName = tvClassName;
    this.tvName = tvName;
    this.tvPayStatus = tvPayStatus;
    this.tvTIme = tvTIme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent is only consulted for layout params. Attaching on
    // request goes through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A null at any step leaves id on that view's ID. For example, if tvClassName and tvName are
    // found but tvPayStatus is not, the message names tvPayStatus and tvTIme is skipped.
    missingId: {
      id = R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvTIme;
      TextView tvTIme = ViewBindings.findChildViewById(rootView, id);
      if (tvTIme == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemPayRecordBinding((ConstraintLayout) rootView, tvClassName, tvName, tvPayStatus,
          tvTIme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
