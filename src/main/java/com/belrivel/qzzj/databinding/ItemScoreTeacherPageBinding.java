/*
 * Binds an item_score_teacher_page block: a LinearLayout root holding a nested LinearLayout liPass
 * and six TextViews, all exposed as final fields. inflate creates the root from this package's
 * layout and delegates to bind. bind resolves the seven children in a fixed order and throws on
 * the first one absent. Six of the seven IDs come from this package's R, so the layout and bind
 * must agree on each of those names.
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

public final class ItemScoreTeacherPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * liPass is typed as LinearLayout, so the view with id li_pass must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout liPass;

  @NonNull
  public final TextView tvAvlScore;

  @NonNull
  public final TextView tvMaxScore;

  @NonNull
  public final TextView tvPassLv;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubject1;

  @NonNull
  public final TextView tvTitle;

  private ItemScoreTeacherPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liPass, @NonNull TextView tvAvlScore, @NonNull TextView tvMaxScore,
      @NonNull TextView tvPassLv, @NonNull TextView tvSubject, @NonNull TextView tvSubject1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.liPass = liPass;
    this.tvAvlScore = tvAvlScore;
    this.tvMaxScore = tvMaxScore;
    this.tvPassLv = tvPassLv;
    this.tvSubject = tvSubject;
    this.tvSubject1 = tvSubject1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreTeacherPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreTeacherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without attaching. When attachToParent is true it is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_score_teacher_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreTeacherPageBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on a break, getResourceName reports the exact
    // view that was absent.
    int id;
    missingId: {
      id = R.id.li_pass;
      LinearLayout liPass = rootView.findViewById(id);
      if (liPass == null) {
        break missingId;
      }

      id = R.id.tv_avl_score;
      TextView tvAvlScore = rootView.findViewById(id);
      if (tvAvlScore == null) {
        break missingId;
      }

      id = R.id.tv_max_score;
      TextView tvMaxScore = rootView.findViewById(id);
      if (tvMaxScore == null) {
        break missingId;
      }

      id = R.id.tv_pass_lv;
      TextView tvPassLv = rootView.findViewById(id);
      if (tvPassLv == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject1;
      TextView tvSubject1 = rootView.findViewById(id);
      if (tvSubject1 == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from com.belrivel.qzzj.teacher.R rather than this
      // package's R. Moving or renaming tv_title there breaks this lookup.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemScoreTeacherPageBinding((LinearLayout) rootView, liPass, tvAvlScore,
          tvMaxScore, tvPassLv, tvSubject, tvSubject1, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message. If these
    // Resources do not contain the ID, it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
