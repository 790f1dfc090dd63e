/*
 * Binds the views of the item_teacher_list layout into final fields: a RelativeLayout header,
 * seven text views and a plain View. Callers get an instance from inflate, which builds the layout
 * and then calls bind, or from bind directly. Required ids are resolved in a fixed order, and the
 * first one not found ends the search with a NullPointerException carrying its resource name.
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

public final class ItemTeacherListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvHxTime;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  private ItemTeacherListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvEnd, @NonNull TextView tvHxTime, @NonNull TextView tvInfo,
      @NonNull TextView tvStart, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull View view) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.tvEnd = tvEnd;
    this.tvHxTime = tvHxTime;
    this.tvInfo = tvInfo;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached, with layout params fitted to the parent. It is added manually
    // only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it holding the id of the first missing
    // view. The views after it are never searched.
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_hx_time;
      TextView tvHxTime = (TextView) rootView.findViewById(id);
      if (tvHxTime == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This id comes from the teacher module's resources.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      // This lookup follows the same rule as the others: if no view in this hierarchy carries this
      // id, bind stops here and reports it.
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so a view of any type with this id fills the view field.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups have succeeded.
      return new ItemTeacherListBinding((RelativeLayout) rootView, rlTop, tvEnd, tvHxTime, tvInfo,
          tvStart, tvTime, tvTitle, tvType, view);
    }
    // This line is reached only from a break. The integer id is resolved to its full resource name
    // so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
