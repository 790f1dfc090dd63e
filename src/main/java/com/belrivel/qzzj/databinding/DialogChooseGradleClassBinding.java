/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView and a ViewPager2. inflate
 * creates the view tree from the layout resource and passes its root to bind. bind finds rvLeft
 * and then vpRight, and returns a binding holding both. If either is missing, it throws naming the
 * first one not found.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belrivel.qzzj.R;

public final class DialogChooseGradleClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final ViewPager2 vpRight;

  private DialogChooseGradleClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLeft, @NonNull ViewPager2 vpRight) {
    this.rootView = rootView;
    this.rvLeft = rvLeft;
    this.vpRight = vpRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseGradleClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseGradleClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, a null parent is fine for the one-argument overload. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_choose_gradle_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseGradleClassBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip straight past the return to the shared throw
    // below.
    missingId: {
      id = R.id.rvLeft;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.vpRight;
      ViewPager2 vpRight = ViewBindings.findChildViewById(rootView, id);
      if (vpRight == null) {
        break missingId;
      }

      // Both children were found by this point. The cast requires the root element to be a
      // ConstraintLayout.
      return new DialogChooseGradleClassBinding((ConstraintLayout) rootView, rvLeft, vpRight);
    }
    // If rvLeft is missing, vpRight is never looked up and id still holds R.id.rvLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
