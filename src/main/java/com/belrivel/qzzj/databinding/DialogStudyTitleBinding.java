/*
 * Binds the dialog_study_title layout, keeping its root ConstraintLayout, an ImageView and a
 * RecyclerView. Both inflate overloads end in bind, which looks up the two children and builds the
 * instance only when both exist. A missing child ends in a NullPointerException that names it.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class DialogStudyTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShowAllCategory;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogStudyTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShowAllCategory, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivShowAllCategory = ivShowAllCategory;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation, because false is always passed
    // here. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_study_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyTitleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ivShowAllCategory, then recyclerView. id is set before each
    // one, so the exception reports the first child that returned null.
    missingId: {
      id = R.id.ivShowAllCategory;
      ImageView ivShowAllCategory = rootView.findViewById(R.id.ivShowAllCategory);
      if (ivShowAllCategory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Any other root class throws
      // ClassCastException even if both children were found.
      return new DialogStudyTitleBinding((ConstraintLayout) rootView, ivShowAllCategory,
          recyclerView);
    }
    // Converts the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
