/*
 * Binds the fragment_home_btn layout, whose root is a FrameLayout holding one required
 * RecyclerView. inflate builds the tree, optionally adds it to a parent, and passes the root to
 * bind. bind looks up rvHomeBtn and throws a NullPointerException naming that id if it is absent.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class FragmentHomeBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvHomeBtn;

  private FragmentHomeBtnBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvHomeBtn) {
    this.rootView = rootView;
    this.rvHomeBtn = rvHomeBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root, which bind casts to FrameLayout.
    // Attaching happens separately so both inflate paths bind the same root.
    View root = inflater.inflate(R.layout.fragment_home_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvHomeBtn;
      RecyclerView rvHomeBtn = rootView.findViewById(id);
      if (rvHomeBtn == null) {
        break missingId;
      }

      // With a single lookup the break path can only report rvHomeBtn; a root that is not a
      // FrameLayout throws ClassCastException here.
      return new FragmentHomeBtnBinding((FrameLayout) rootView, rvHomeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
