/*
 * Holds typed references to the child views of the item_student_score layout, so callers read
 * fields instead of looking up ids again. An instance comes from inflate, which builds the layout
 * and passes its root to bind, or from bind directly on an existing view. bind checks each
 * required child in a fixed order and either returns an instance with every field set or throws.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemStudentScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvBtnUndo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreDesc;

  @NonNull
  public final TextView tvScoreItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDivider;

  private ItemStudentScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView rvPic,
      @NonNull TextView tvBtnUndo, @NonNull TextView tvScore, @NonNull TextView tvScoreDesc,
      @NonNull TextView tvScoreItem, @NonNull TextView tvTime, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rvPic = rvPic;
    this.tvBtnUndo = tvBtnUndo;
    this.tvScore = tvScore;
    this.tvScoreDesc = tvScoreDesc;
    this.tvScoreItem = tvScoreItem;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching
    // stays false here and is done by hand below, so a caller that asks for attachment must also
    // supply a non-null parent.
    View root = inflater.inflate(R.layout.item_student_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentScoreBinding bind(@NonNull View rootView) {
    // The root doubles as the content container, so clContent and getRoot() are the same object. A
    // root that is not a ConstraintLayout fails this cast with ClassCastException before any
    // lookup runs.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    int id;
    // Each step stores its id before searching. Breaking out of this labelled block therefore
    // leaves id holding the first required view that was not found.
    missingId: {
      id = R.id.rvPic;
      RecyclerView rvPic = (RecyclerView) rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvBtnUndo;
      TextView tvBtnUndo = (TextView) rootView.findViewById(id);
      if (tvBtnUndo == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreDesc;
      TextView tvScoreDesc = (TextView) rootView.findViewById(id);
      if (tvScoreDesc == null) {
        break missingId;
      }

      id = R.id.tvScoreItem;
      TextView tvScoreItem = (TextView) rootView.findViewById(id);
      if (tvScoreItem == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // This lookup has no cast, so vDivider accepts a view of any type carrying this id.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemStudentScoreBinding((ConstraintLayout) rootView, clContent, rvPic, tvBtnUndo,
          tvScore, tvScoreDesc, tvScoreItem, tvTime, vDivider);
    }
    // This line is reached only through a break. The missing id is resolved to its full resource
    // name, so the exception names the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
