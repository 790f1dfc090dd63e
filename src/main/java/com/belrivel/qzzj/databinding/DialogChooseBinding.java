/*
 * Gives typed fields for the dialog_choose layout: a LinearLayout, three text views and a plain
 * View under a RelativeLayout root. Both inflate overloads create a detached tree and pass it to
 * bind, attaching it to the parent first if asked. bind resolves the five ids in order, one of
 * them through a different R class. It builds the binding only when all five are found, and
 * otherwise throws with the first missing id.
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

public final class DialogChooseBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final TextView tvSelectorCancel;

  @NonNull
  public final TextView tvSelectorSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so the lookup at view succeeds for any view kind.
   */
  @NonNull
  public final View view;

  private DialogChooseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMarket,
      @NonNull TextView tvSelectorCancel, @NonNull TextView tvSelectorSure,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.llMarket = llMarket;
    this.tvSelectorCancel = tvSelectorCancel;
    this.tvSelectorSure = tvSelectorSure;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root with no parent layout params; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only makes the root's layout params match
    // that container.
    View root = inflater.inflate(R.layout.dialog_choose, parent, false);
    if (attachToParent) {
      // The parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // The first null lookup exits this block with id holding the id just tried, so views after it
    // are never searched.
    missingId: {
      id = R.id.ll_market;
      LinearLayout llMarket = rootView.findViewById(id);
      if (llMarket == null) {
        break missingId;
      }

      id = R.id.tv_selector_cancel;
      TextView tvSelectorCancel = rootView.findViewById(id);
      if (tvSelectorCancel == null) {
        break missingId;
      }

      id = R.id.tv_selector_sure;
      TextView tvSelectorSure = rootView.findViewById(id);
      if (tvSelectorSure == null) {
        break missingId;
      }

      // This id is taken from com.belrivel.qzzj.teacher.R, not the imported R. It resolves only if
      // the inflated layout uses that same value.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all five lookups succeed, and fails for any
      // other root type.
      return new DialogChooseBinding((RelativeLayout) rootView, llMarket, tvSelectorCancel,
          tvSelectorSure, tvTitle, view);
    }
    // If tv_title is the missing view, id holds the value from the other R class, and the name
    // comes from resolving that value in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
