/*
 * Wraps fragment_seven, whose binding exposes only its ConstraintLayout root, so bind does no
 * child lookups. Both inflate methods inflate the layout and pass the root to bind.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class FragmentSevenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSevenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached; addView runs only when attachToParent is true, and then parent
   * must not be null.
   */
  @NonNull
  public static FragmentSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what rejects a null root, with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails here with ClassCastException.
    return new FragmentSevenBinding((ConstraintLayout) rootView);
  }
}
