/*
 * Wraps the activity_home_tie_teacher_deatil layout so its views, including a LineChart from the
 * MPAndroidChart library and a RecyclerView, are reached through typed fields. Both inflate
 * overloads build the tree and pass it to bind. bind checks fourteen IDs in a fixed order, stops
 * at the first one not found, and otherwise passes every view with the root to the private
 * constructor. Instances are therefore only created when all fields can be filled.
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

import com.github.mikephil.charting.charts.LineChart;
import com.belrivel.qzzj.R;

public final class ActivityHomeTieTeacherDeatilBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Chart view found the same way as the others; bind gives it no extra setup.
   */
  @NonNull
  public final LineChart lineChart1;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final TextView tvLvAvl;

  @NonNull
  public final TextView tvLvMaxSc;

  @NonNull
  public final TextView tvLvPassPre;

  @NonNull
  public final TextView tvMaxSc;

  @NonNull
  public final TextView tvPassPer;

  @NonNull
  public final TextView tvQualifiedLvPre;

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

  private ActivityHomeTieTeacherDeatilBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LineChart lineChart1, @NonNull RecyclerView rvRanking,
      @NonNull TextView tvLvAvl, @NonNull TextView tvLvMaxSc, @NonNull TextView tvLvPassPre,
      @NonNull TextView tvMaxSc, @NonNull TextView tvPassPer, @NonNull TextView tvQualifiedLvPre,
      @NonNull TextView tvQualifiedPre, @NonNull TextView tvScAvl, @NonNull TextView tvSubName,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.lineChart1 = lineChart1;
    this.rvRanking = rvRanking;
    this.tvLvAvl = tvLvAvl;
    this.tvLvMaxSc = tvLvMaxSc;
    this.tvLvPassPre = tvLvPassPre;
    this.tvMaxSc = tvMaxSc;
    this.tvPassPer = tvPassPer;
    this.tvQualifiedLvPre = tvQualifiedLvPre;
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
  public static ActivityHomeTieTeacherDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTieTeacherDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is always the layout's root rather than the
    // parent; a non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_home_tie_teacher_deatil, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTieTeacherDeatilBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Every lookup stores its ID in id before searching, so the break leaves the ID of the first
    // missing view for the message. For example, a layout without tv_lv_max_sc fails with that
    // name, even if tv_title were also missing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lineChart1;
      // The assignment casts findViewById's result to LineChart; a view with this ID but another
      // class throws ClassCastException rather than reaching the missing-view message.
      LineChart lineChart1 = rootView.findViewById(id);
      if (lineChart1 == null) {
        break missingId;
      }

      id = R.id.rv_ranking;
      RecyclerView rvRanking = rootView.findViewById(id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.tv_lv_avl;
      TextView tvLvAvl = rootView.findViewById(id);
      if (tvLvAvl == null) {
        break missingId;
      }

      id = R.id.tv_lv_max_sc;
      TextView tvLvMaxSc = rootView.findViewById(id);
      if (tvLvMaxSc == null) {
        break missingId;
      }

      id = R.id.tv_lv_pass_pre;
      TextView tvLvPassPre = rootView.findViewById(id);
      if (tvLvPassPre == null) {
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

      id = R.id.tv_qualified_lv_pre;
      TextView tvQualifiedLvPre = rootView.findViewById(id);
      if (tvQualifiedLvPre == null) {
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

      // tv_title is resolved through com.belrivel.qzzj.teacher.R rather than the imported R.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityHomeTieTeacherDeatilBinding((LinearLayout) rootView, back, lineChart1,
          rvRanking, tvLvAvl, tvLvMaxSc, tvLvPassPre, tvMaxSc, tvPassPer, tvQualifiedLvPre,
          tvQualifiedPre, tvScAvl, tvSubName, tvSubjectName, tvTitle);
    }
    // The full resource name is looked up from the int ID that was current when the break left the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
