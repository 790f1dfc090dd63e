/*
 * Gives typed access to three text views in the item_grade_page layout, subject, total and
 * tvSubScore, under a RelativeLayout root. Either inflate overload creates the tree and hands it
 * to bind. bind looks the views up in that order and throws a NullPointerException naming the
 * first missing id. When all are present, it returns a binding that keeps them in final fields;
 * filling the text is left to the caller.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemGradePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvSubScore;

  /**
   * Private, so only bind creates instances, and each field it receives has already passed a null
   * check.
   */
  private ItemGradePageBinding(@NonNull RelativeLayout rootView, @NonNull TextView subject,
      @NonNull TextView total, @NonNull TextView tvSubScore) {
    this.rootView = rootView;
    this.subject = subject;
    this.total = total;
    this.tvSubScore = tvSubScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only contributes layout parameters; the separate addView
    // performs attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grade_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradePageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Ids are checked top to bottom, so a layout lacking both total and tv_sub_score reports
      // total. A view found with the id but not a TextView fails with ClassCastException.
      TextView subject = rootView.findViewById(R.id.subject);
      if (subject == null) {
        id = R.id.subject;
        break missingId;
      }

      TextView total = rootView.findViewById(R.id.total);
      if (total == null) {
        id = R.id.total;
        break missingId;
      }

      TextView tvSubScore = rootView.findViewById(R.id.tv_sub_score);
      if (tvSubScore == null) {
        id = R.id.tv_sub_score;
        break missingId;
      }

      // Reached only after all three lookups; the supplied root must be a RelativeLayout or this
      // cast throws.
      return new ItemGradePageBinding((RelativeLayout) rootView, subject, total, tvSubScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
