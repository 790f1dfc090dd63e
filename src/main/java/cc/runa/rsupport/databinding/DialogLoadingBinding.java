/*
 * Binds the four child views of the loading-dialog layout to typed final fields, so callers skip
 * repeated lookups. Both inflate overloads inflate the layout detached, add it to the parent by
 * hand if asked, then hand the root to bind. bind looks up each child by ID in a fixed order and
 * throws if any is absent, so this class and the layout must stay in step.
 */
package cc.runa.rsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.runa.rsupport.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoadingFailure;

  @NonNull
  public final ImageView ivLoadingSpinner;

  @NonNull
  public final ImageView ivLoadingSuccess;

  @NonNull
  public final TextView tvLoadingTips;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoadingFailure, @NonNull ImageView ivLoadingSpinner,
      @NonNull ImageView ivLoadingSuccess, @NonNull TextView tvLoadingTips) {
    this.rootView = rootView;
    this.ivLoadingFailure = ivLoadingFailure;
    this.ivLoadingSpinner = ivLoadingSpinner;
    this.ivLoadingSuccess = ivLoadingSuccess;
    this.tvLoadingTips = tvLoadingTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout params; the view is added
    // separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves the ID
    // of the first missing view for the error message.
    missingId: {
      id = R.id.iv_loading_failure;
      ImageView ivLoadingFailure = rootView.findViewById(id);
      if (ivLoadingFailure == null) {
        break missingId;
      }

      id = R.id.iv_loading_spinner;
      ImageView ivLoadingSpinner = rootView.findViewById(id);
      if (ivLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.iv_loading_success;
      ImageView ivLoadingSuccess = rootView.findViewById(id);
      if (ivLoadingSuccess == null) {
        break missingId;
      }

      id = R.id.tv_loading_tips;
      TextView tvLoadingTips = rootView.findViewById(id);
      if (tvLoadingTips == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogLoadingBinding((LinearLayout) rootView, ivLoadingFailure, ivLoadingSpinner,
          ivLoadingSuccess, tvLoadingTips);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
