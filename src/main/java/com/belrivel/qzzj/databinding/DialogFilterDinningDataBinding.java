/*
 * Binds the dialog_filter_dinning_data layout, a LinearLayout root containing four FrameLayouts
 * and five TextViews. inflate creates the tree and bind resolves all nine children. bind throws
 * naming the first absent child, so any returned binding has every field set. The FrameLayouts and
 * TextViews are separate fields, so callers reach each container and each text view without
 * searching the tree.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class DialogFilterDinningDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBtnChooseClass;

  @NonNull
  public final FrameLayout flBtnChooseEndTime;

  @NonNull
  public final FrameLayout flBtnChooseMealType;

  @NonNull
  public final FrameLayout flBtnChooseStartTime;

  @NonNull
  public final TextView tvBtnSave;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMealType;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind constructs this, after all nine lookups returned views; the fields are final and
   * never reassigned.
   */
  private DialogFilterDinningDataBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBtnChooseClass, @NonNull FrameLayout flBtnChooseEndTime,
      @NonNull FrameLayout flBtnChooseMealType, @NonNull FrameLayout flBtnChooseStartTime,
      @NonNull TextView tvBtnSave, @NonNull TextView tvClassName, @NonNull TextView tvEndTime,
      @NonNull TextView tvMealType, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.flBtnChooseClass = flBtnChooseClass;
    this.flBtnChooseEndTime = flBtnChooseEndTime;
    this.flBtnChooseMealType = flBtnChooseMealType;
    this.flBtnChooseStartTime = flBtnChooseStartTime;
    this.tvBtnSave = tvBtnSave;
    this.tvClassName = tvClassName;
    this.tvEndTime = tvEndTime;
    this.tvMealType = tvMealType;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterDinningDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes yield no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterDinningDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached afterwards, so bind always receives the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_filter_dinning_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterDinningDataBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups go FrameLayouts first, then TextViews. If flBtnChooseClass and tvStartTime are both
    // absent, only flBtnChooseClass is reported.
    missingId: {
      id = R.id.flBtnChooseClass;
      // findChildViewById looks only below rootView, so an id placed on the root itself is not
      // found here.
      FrameLayout flBtnChooseClass = ViewBindings.findChildViewById(rootView, id);
      if (flBtnChooseClass == null) {
        break missingId;
      }

      id = R.id.flBtnChooseEndTime;
      FrameLayout flBtnChooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (flBtnChooseEndTime == null) {
        break missingId;
      }

      id = R.id.flBtnChooseMealType;
      FrameLayout flBtnChooseMealType = ViewBindings.findChildViewById(rootView, id);
      if (flBtnChooseMealType == null) {
        break missingId;
      }

      id = R.id.flBtnChooseStartTime;
      FrameLayout flBtnChooseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (flBtnChooseStartTime == null) {
        break missingId;
      }

      // Reached only after all four FrameLayouts were found.
      id = R.id.tvBtnSave;
      TextView tvBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSave == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvMealType;
      TextView tvMealType = ViewBindings.findChildViewById(rootView, id);
      if (tvMealType == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogFilterDinningDataBinding((LinearLayout) rootView, flBtnChooseClass,
          flBtnChooseEndTime, flBtnChooseMealType, flBtnChooseStartTime, tvBtnSave, tvClassName,
          tvEndTime, tvMealType, tvStartTime);
    }
    // Reports the first missing child by its resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
