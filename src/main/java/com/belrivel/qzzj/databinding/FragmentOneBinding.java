/*
 * Holds typed references into fragment_one: a LineChart, two RecyclerViews and four TextViews
 * under a LinearLayout root. bind looks the seven views up one by one in field order and stops at
 * the first absent id, throwing a NullPointerException that carries that id's resource name. Only
 * when all seven resolve does it call the private constructor. The inflate overloads just produce
 * a root and pass it to bind.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.belrivel.qzzj.R;

public final class FragmentOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Chart view found under R.id.lineChart1.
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
  public final TextView tvTotalScore;

  /**
   * Private; its only caller is bind, which passes views it has already checked for null.
   */
  private FragmentOneBinding(@NonNull LinearLayout rootView, @NonNull LineChart lineChart1,
      @NonNull RecyclerView rvHome, @NonNull RecyclerView rvRanking, @NonNull TextView tvAllScore,
      @NonNull TextView tvNewScore, @NonNull TextView tvSubTeam, @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.lineChart1 = lineChart1;
    this.rvHome = rvHome;
    this.rvRanking = rvRanking;
    this.tvAllScore = tvAllScore;
    this.tvNewScore = tvNewScore;
    this.tvSubTeam = tvSubTeam;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false and attaches afterwards via addView when asked;
   * parent may be null only if attachToParent is false.
   */
  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups share one id variable; e.g. if lineChart1 through tv_new_score are found
    // but tv_sub_team is not, id equals R.id.tv_sub_team at the break and that name appears in the
    // message, while tv_total_score is never looked up.
    missingId: {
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

      id = R.id.tv_total_score;
      TextView tvTotalScore = rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is of another type.
      return new FragmentOneBinding((LinearLayout) rootView, lineChart1, rvHome, rvRanking,
          tvAllScore, tvNewScore, tvSubTeam, tvTotalScore);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
