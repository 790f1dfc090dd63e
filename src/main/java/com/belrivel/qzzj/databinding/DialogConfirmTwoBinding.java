/*
 * Holds references to the dialog_confirm_two layout: a RelativeLayout root, a RelativeLayout
 * llSelectorAxle and six TextViews for the cancel, content and sure actions and three titles.
 * inflate loads the layout and hands its root to bind, which resolves the seven children by id in
 * declaration order and constructs the binding only when all are present. On the first absent id
 * bind throws a NullPointerException whose message is that id's resource name, so the failing view
 * can be identified from the log.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class DialogConfirmTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llSelectorAxle;

  @NonNull
  public final TextView tvConfirmCancel;

  @NonNull
  public final TextView tvConfirmContent;

  @NonNull
  public final TextView tvConfirmSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleYh;

  @NonNull
  public final TextView tvTitleYisi;

  private DialogConfirmTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llSelectorAxle, @NonNull TextView tvConfirmCancel,
      @NonNull TextView tvConfirmContent, @NonNull TextView tvConfirmSure,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleYh, @NonNull TextView tvTitleYisi) {
    this.rootView = rootView;
    this.llSelectorAxle = llSelectorAxle;
    this.tvConfirmCancel = tvConfirmCancel;
    this.tvConfirmContent = tvConfirmContent;
    this.tvConfirmSure = tvConfirmSure;
    this.tvTitle = tvTitle;
    this.tvTitleYh = tvTitleYh;
    this.tvTitleYisi = tvTitleYisi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true the root is added to parent
    // afterwards, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTwoBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a later check breaks out, the message names
    // that view and not any earlier one. For example, if the first five views are found but
    // tv_title_yh is not, the error reports tv_title_yh.
    int id;
    missingId: {
      id = R.id.ll_selector_axle;
      RelativeLayout llSelectorAxle = (RelativeLayout) rootView.findViewById(id);
      if (llSelectorAxle == null) {
        break missingId;
      }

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

      // This id comes from com.belrivel.qzzj.teacher.R, not R. The lookup and any error message use
      // that value.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_yh;
      TextView tvTitleYh = (TextView) rootView.findViewById(id);
      if (tvTitleYh == null) {
        break missingId;
      }

      id = R.id.tv_title_yisi;
      TextView tvTitleYisi = (TextView) rootView.findViewById(id);
      if (tvTitleYisi == null) {
        break missingId;
      }

      return new DialogConfirmTwoBinding((RelativeLayout) rootView, llSelectorAxle,
          tvConfirmCancel, tvConfirmContent, tvConfirmSure, tvTitle, tvTitleYh, tvTitleYisi);
    }
    // getResourceName throws Resources.NotFoundException rather than returning when the id is
    // unknown to these Resources. In that case that exception replaces the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
