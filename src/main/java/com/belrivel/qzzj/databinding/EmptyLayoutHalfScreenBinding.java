/*
 * Binds the empty_layout_half_screen layout, keeping its root FrameLayout and one TextView.
 * inflate passes the new tree to bind. bind builds the instance when tv_empty is found and throws
 * a NullPointerException naming tv_empty when it is not.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class EmptyLayoutHalfScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  private EmptyLayoutHalfScreenBinding(@NonNull FrameLayout rootView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutHalfScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutHalfScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout parameters. Attaching
    // follows only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_layout_half_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutHalfScreenBinding bind(@NonNull View rootView) {
    int id;
    // tv_empty is the only required child, so any break leaves id set to R.id.tv_empty.
    missingId: {
      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new EmptyLayoutHalfScreenBinding((FrameLayout) rootView, tvEmpty);
    }
    // Resolves R.id.tv_empty to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
