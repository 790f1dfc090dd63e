/*
 * Binds the activity_home1_tieba layout into final fields: an image, a LineChart, two
 * RecyclerViews and five TextViews under a LinearLayout root. inflate builds the tree and passes
 * its root to bind, which looks up the nine children in a fixed order and stops at the first
 * absent one. Unlike the other lookups, the title id is read from a different R class, so this
 * binding works only while the two resource sets agree on that id.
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

public final class ActivityHome1TiebaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Chart view from the MPAndroidChart library; the binding only stores the reference, so the
   * caller must set any data or styling.
   */
  @NonNull
  public final LineChart lineChart1;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final TextView tvAllScore;

  @NonNull
  public final TextView tvNewScore;

  @NonNull
  public final TextView tvSubTeam;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalScore;

  private ActivityHome1TiebaBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LineChart lineChart1, @NonNull RecyclerView rvHome, @NonNull RecyclerView rvRanking,
      @NonNull TextView tvAllScore, @NonNull TextView tvNewScore, @NonNull TextView tvSubTeam,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.back = back;
    this.lineChart1 = lineChart1;
    this.rvHome = rvHome;
    this.rvRanking = rvRanking;
    this.tvAllScore = tvAllScore;
    this.tvNewScore = tvNewScore;
    this.tvSubTeam = tvSubTeam;
    this.tvTitle = tvTitle;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHome1TiebaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHome1TiebaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root rather than the parent; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home1_tieba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHome1TiebaBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception message names the view that was absent.
    int id;
    // Every null lookup breaks out of this block, so the constructor call is reached only when all
    // nine views exist.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lineChart1;
      LineChart lineChart1 = rootView.findViewById(id);
      if (lineChart1 == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.rv_ranking;
      RecyclerView rvRanking = rootView.findViewById(id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.tv_all_score;
      TextView tvAllScore = rootView.findViewById(id);
      if (tvAllScore == null) {
        break missingId;
      }

      id = R.id.tv_new_score;
      TextView tvNewScore = rootView.findViewById(id);
      if (tvNewScore == null) {
        break missingId;
      }

      id = R.id.tv_sub_team;
      TextView tvSubTeam = rootView.findViewById(id);
      if (tvSubTeam == null) {
        break missingId;
      }

      // This id comes from the com.belrivel.qzzj.teacher R class, not from this module's R. The
      // title TextView in the inflated layout must carry that id value, or bind throws here.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityHome1TiebaBinding((LinearLayout) rootView, back, lineChart1, rvHome,
          rvRanking, tvAllScore, tvNewScore, tvSubTeam, tvTitle, tvTotalScore);
    }
    // If back, lineChart1 and rv_home resolve but rv_ranking does not, id still equals
    // R.id.rv_ranking here, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
