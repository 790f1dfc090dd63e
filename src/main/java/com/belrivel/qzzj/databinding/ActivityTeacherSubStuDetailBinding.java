/*
 * Holds a direct reference to every id-carrying view of the activity_teacher_sub_stu_detail
 * layout, so callers skip repeated lookups. Instances come only from the static factories. Both
 * inflate overloads build the tree and pass its root to bind, and bind can also wrap a tree
 * inflated elsewhere. bind checks 24 ids in a fixed order, stops at the first absent one and
 * throws with its resource name, so a returned binding has every field non-null.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.belrivel.qzzj.R;

public final class ActivityTeacherSubStuDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the same object bind was given, only cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout liNoPass;

  @NonNull
  public final LinearLayout liNoPass1;

  @NonNull
  public final LinearLayout liPass;

  @NonNull
  public final LinearLayout liUnpass;

  @NonNull
  public final LinearLayout liUnpass1;

  @NonNull
  public final LineChart lineChart1;

  @NonNull
  public final RecyclerView rvRanking;

  /**
   * Holds a nested binding, not a view: bind passes the view found under R.id.title to
   * BaseTitleBinding.bind and stores that result here.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvIsPass;

  @NonNull
  public final TextView tvIsPass1;

  @NonNull
  public final TextView tvIsPassPass;

  @NonNull
  public final TextView tvMakeUpScore;

  @NonNull
  public final TextView tvMakeUpTime;

  @NonNull
  public final TextView tvSubTeamName;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubject1;

  @NonNull
  public final TextView tvSubjectPass;

  @NonNull
  public final TextView tvSubjectScore;

  @NonNull
  public final TextView tvSubjectScore1;

  @NonNull
  public final TextView tvSubjectScorePass;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamName1;

  @NonNull
  public final TextView tvTeamNamePass;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. It
   * only stores the references and does no checks of its own.
   */
  private ActivityTeacherSubStuDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDown, @NonNull LinearLayout liNoPass, @NonNull LinearLayout liNoPass1,
      @NonNull LinearLayout liPass, @NonNull LinearLayout liUnpass,
      @NonNull LinearLayout liUnpass1, @NonNull LineChart lineChart1,
      @NonNull RecyclerView rvRanking, @NonNull BaseTitleBinding title, @NonNull TextView tvIsPass,
      @NonNull TextView tvIsPass1, @NonNull TextView tvIsPassPass, @NonNull TextView tvMakeUpScore,
      @NonNull TextView tvMakeUpTime, @NonNull TextView tvSubTeamName, @NonNull TextView tvSubject,
      @NonNull TextView tvSubject1, @NonNull TextView tvSubjectPass,
      @NonNull TextView tvSubjectScore, @NonNull TextView tvSubjectScore1,
      @NonNull TextView tvSubjectScorePass, @NonNull TextView tvTeamName,
      @NonNull TextView tvTeamName1, @NonNull TextView tvTeamNamePass) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.liNoPass = liNoPass;
    this.liNoPass1 = liNoPass1;
    this.liPass = liPass;
    this.liUnpass = liUnpass;
    this.liUnpass1 = liUnpass1;
    this.lineChart1 = lineChart1;
    this.rvRanking = rvRanking;
    this.title = title;
    this.tvIsPass = tvIsPass;
    this.tvIsPass1 = tvIsPass1;
    this.tvIsPassPass = tvIsPassPass;
    this.tvMakeUpScore = tvMakeUpScore;
    this.tvMakeUpTime = tvMakeUpTime;
    this.tvSubTeamName = tvSubTeamName;
    this.tvSubject = tvSubject;
    this.tvSubject1 = tvSubject1;
    this.tvSubjectPass = tvSubjectPass;
    this.tvSubjectScore = tvSubjectScore;
    this.tvSubjectScore1 = tvSubjectScore1;
    this.tvSubjectScorePass = tvSubjectScorePass;
    this.tvTeamName = tvTeamName;
    this.tvTeamName1 = tvTeamName1;
    this.tvTeamNamePass = tvTeamNamePass;
  }

  /**
   * Overrides ViewBinding with a covariant RelativeLayout return, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must then place getRoot() somewhere, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityTeacherSubStuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherSubStuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build the root's
    // layout params, and attaching by hand below keeps root as the layout's own top view, since
    // inflate returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.activity_teacher_sub_stu_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so both overloads share the same
    // id checks.
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherSubStuDetailBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so after a break it still holds the id that was not
    // found.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks to the throw below, and only
    // a run where all 24 lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.iv_down;
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree passes the check.
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.li_no_pass;
      LinearLayout liNoPass = rootView.findViewById(id);
      if (liNoPass == null) {
        break missingId;
      }

      id = R.id.li_no_pass1;
      LinearLayout liNoPass1 = rootView.findViewById(id);
      if (liNoPass1 == null) {
        break missingId;
      }

      id = R.id.li_pass;
      LinearLayout liPass = rootView.findViewById(id);
      if (liPass == null) {
        break missingId;
      }

      id = R.id.li_unpass;
      LinearLayout liUnpass = rootView.findViewById(id);
      if (liUnpass == null) {
        break missingId;
      }

      id = R.id.li_unpass1;
      LinearLayout liUnpass1 = rootView.findViewById(id);
      if (liUnpass1 == null) {
        break missingId;
      }

      id = R.id.lineChart1;
      LineChart lineChart1 = rootView.findViewById(id);
      if (lineChart1 == null) {
        break missingId;
      }

      id = R.id.rv_ranking;
      RecyclerView rvRanking = rootView.findViewById(id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Built before the remaining ids are checked; if a later lookup fails, this nested binding
      // is discarded along with everything else.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_is_pass;
      TextView tvIsPass = rootView.findViewById(id);
      if (tvIsPass == null) {
        break missingId;
      }

      id = R.id.tv_is_pass1;
      TextView tvIsPass1 = rootView.findViewById(id);
      if (tvIsPass1 == null) {
        break missingId;
      }

      id = R.id.tv_is_pass_pass;
      TextView tvIsPassPass = rootView.findViewById(id);
      if (tvIsPassPass == null) {
        break missingId;
      }

      id = R.id.tv_make_up_score;
      TextView tvMakeUpScore = rootView.findViewById(id);
      if (tvMakeUpScore == null) {
        break missingId;
      }

      id = R.id.tv_make_up_time;
      TextView tvMakeUpTime = rootView.findViewById(id);
      if (tvMakeUpTime == null) {
        break missingId;
      }

      id = R.id.tv_sub_team_name;
      TextView tvSubTeamName = rootView.findViewById(id);
      if (tvSubTeamName == null) {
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

      id = R.id.tv_subject_pass;
      TextView tvSubjectPass = rootView.findViewById(id);
      if (tvSubjectPass == null) {
        break missingId;
      }

      id = R.id.tv_subject_score;
      TextView tvSubjectScore = rootView.findViewById(id);
      if (tvSubjectScore == null) {
        break missingId;
      }

      id = R.id.tv_subject_score1;
      TextView tvSubjectScore1 = rootView.findViewById(id);
      if (tvSubjectScore1 == null) {
        break missingId;
      }

      id = R.id.tv_subject_score_pass;
      TextView tvSubjectScorePass = rootView.findViewById(id);
      if (tvSubjectScorePass == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_team_name1;
      TextView tvTeamName1 = rootView.findViewById(id);
      if (tvTeamName1 == null) {
        break missingId;
      }

      id = R.id.tv_team_name_pass;
      TextView tvTeamNamePass = rootView.findViewById(id);
      if (tvTeamNamePass == null) {
        break missingId;
      }

      // The cast requires the top view to be a RelativeLayout. A root of another type throws
      // ClassCastException here, after all ids were found.
      return new ActivityTeacherSubStuDetailBinding((RelativeLayout) rootView, ivDown, liNoPass,
          liNoPass1, liPass, liUnpass, liUnpass1, lineChart1, rvRanking, binding_title, tvIsPass,
          tvIsPass1, tvIsPassPass, tvMakeUpScore, tvMakeUpTime, tvSubTeamName, tvSubject, tvSubject1,
          tvSubjectPass, tvSubjectScore, tvSubjectScore1, tvSubjectScorePass, tvTeamName,
          tvTeamName1, tvTeamNamePass);
    }
    // Reached only through a break. Java keeps labels in a separate namespace, so this local may
    // share the name missingId. If both li_pass and tv_team_name are absent, only li_pass is
    // reported, because it is checked first. getResourceName gives the package:type/name form
    // instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
