/*
 * Binds a LinearLayout root with two text views and a WheelView from the app's own wheel package
 * to typed fields. inflate builds the wheel_dialog_layout tree, and bind resolves tv_dialog_sure,
 * tv_dialog_title and wheel_view_wv in that order. It throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.util.wheel.WheelView;

/**
 * A view binding class for the layout file wheel_dialog_layout.xml.
 * This class is part of the View Binding feature in Android.
 * It eliminates the need to write findViewById() for each view in the layout.
 */
public final class WheelDialogLayoutBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogSure;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final WheelView wheelViewWv;

  /**
   * Reached only from bind, once all three views are found.
   */
  private WheelDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogSure,
      @NonNull TextView tvDialogTitle, @NonNull WheelView wheelViewWv) {
    this.rootView = rootView;
    this.tvDialogSure = tvDialogSure;
    this.tvDialogTitle = tvDialogTitle;
    this.wheelViewWv = wheelViewWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that match it. The inflater attaches
    // nothing, so bind receives the root, not parent.
    View root = inflater.inflate(R.layout.wheel_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_dialog_sure;
      TextView tvDialogSure = rootView.findViewById(id);
      if (tvDialogSure == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.wheel_view_wv;
      // findViewById's generic return type lets the result be assigned as a WheelView directly. If
      // the view with this id is of another type, the implicit cast throws ClassCastException
      // rather than breaking out.
      WheelView wheelViewWv = rootView.findViewById(id);
      if (wheelViewWv == null) {
        break missingId;
      }

      return new WheelDialogLayoutBinding((LinearLayout) rootView, tvDialogSure, tvDialogTitle,
          wheelViewWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
