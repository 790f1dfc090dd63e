/*
 * Wraps the activity_home_tie_teachear1 layout so callers reach its views through typed fields
 * instead of repeated findViewById calls. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up nine child views by ID and stores them, together with the root, in one
 * instance. The constructor is private and only bind calls it, so every instance holds non-null
 * views from a single tree.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityHomeTieTeachear1Binding implements ViewBinding {
  /**
   * Root of the tree given to bind; getRoot returns this same object, which callers use as the
   * content view or add to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final TextView tvMaxSc;

  @NonNull
  public final TextView tvPassPer;

  @NonNull
  public final TextView tvQualifiedPre;

  @NonNull
  public final TextView tvScAvl;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTitle;

  private ActivityHomeTieTeachear1Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView rvRanking, @NonNull TextView tvMaxSc, @NonNull TextView tvPassPer,
      @NonNull TextView tvQualifiedPre, @NonNull TextView tvScAvl, @NonNull TextView tvSubName,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.rvRanking = rvRanking;
    this.tvMaxSc = tvMaxSc;
    this.tvPassPer = tvPassPer;
    this.tvQualifiedPre = tvQualifiedPre;
    this.tvScAvl = tvScAvl;
    this.tvSubName = tvSubName;
    this.tvSubjectName = tvSubjectName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTieTeachear1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTieTeachear1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater, so the returned view is always the layout's
    // own root rather than the parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_home_tie_teachear1, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTieTeachear1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Lookups run in order and stop at the first missing view, so later views are not checked. For
    // example, if tv_max_sc is absent, id still holds R.id.tv_max_sc when the break leaves the
    // block.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rv_ranking;
      RecyclerView rvRanking = rootView.findViewById(id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.tv_max_sc;
      TextView tvMaxSc = rootView.findViewById(id);
      if (tvMaxSc == null) {
        break missingId;
      }

      id = R.id.tv_pass_per;
      TextView tvPassPer = rootView.findViewById(id);
      if (tvPassPer == null) {
        break missingId;
      }

      id = R.id.tv_qualified_pre;
      TextView tvQualifiedPre = rootView.findViewById(id);
      if (tvQualifiedPre == null) {
        break missingId;
      }

      id = R.id.tv_sc_avl;
      TextView tvScAvl = rootView.findViewById(id);
      if (tvScAvl == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // This ID is taken from com.belrivel.qzzj.teacher.R, not the imported R class.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // after every lookup succeeded.
      return new ActivityHomeTieTeachear1Binding((LinearLayout) rootView, back, rvRanking,
          tvMaxSc, tvPassPer, tvQualifiedPre, tvScAvl, tvSubName, tvSubjectName, tvTitle);
    }
    // Reached only through a break; getResourceName turns the stored int ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
