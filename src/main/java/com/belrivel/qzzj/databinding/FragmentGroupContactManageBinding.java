/*
 * Wraps the fragment_group_contact_manage layout, which binds no child views, so only its
 * RelativeLayout root is exposed. Both inflate overloads reach bind. bind checks for a null root
 * and casts it.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class FragmentGroupContactManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentGroupContactManageBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupContactManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupContactManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this layout's root is returned for bind; addView attaches it below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_group_contact_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupContactManageBinding bind(@NonNull View rootView) {
    // With no child ids to verify, a null root is the only condition checked, and it is reported
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
    return new FragmentGroupContactManageBinding((RelativeLayout) rootView);
  }
}
