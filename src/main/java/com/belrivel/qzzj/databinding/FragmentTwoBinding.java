/*
 * Binds the fragment_two layout, a LinearLayout root with twenty-four required children: six
 * LinearLayouts, a LineChart, a RecyclerView, a ScrollView and fifteen TextViews. inflate builds
 * the tree and passes it to bind, which resolves every child by ID in the same order as the fields
 * and constructor parameters, then hands them to the private constructor. Callers read the public
 * final fields; none is null on a returned binding, because the first failed lookup throws
 * instead.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.belrivel.qzzj.R;

public final class FragmentTwoBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot; bind casts the passed view to LinearLayout,
     * so that must be the layout's top-level type.
     */
    private final LinearLayout rootView;


    /**
     * The six LinearLayout fields are found by the IDs li_no_pass, li_no_pass1, li_none, li_pass,
     * li_unpass and li_unpass1; the binding only holds references and never changes their state.
     */
    public final LinearLayout liNoPass;

    public final LinearLayout liNoPass1;

    public final LinearLayout liNone;

    public final LinearLayout liPass;

    public final LinearLayout liUnpass;

    public final LinearLayout liUnpass1;

    /**
     * Chart and list come from the IDs lineChart1 and rv_ranking; FragmentThreeBinding uses the
     * same two IDs, but each binding only searches the root it was given.
     */
    public final LineChart lineChart1;

    public final RecyclerView rvRanking;

    /**
     * Found by scroll_view; like every field here, it is set once in the constructor and never
     * reassigned.
     */
    public final ScrollView scrollView;

    /**
     * The fifteen TextView fields map one-to-one onto IDs that spell the field name in snake case,
     * for example tvSubjectScorePass onto tv_subject_score_pass and tvSubTeamName onto
     * tv_sub_team_name.
     */
    public final TextView tvIsPass;

    public final TextView tvIsPass1;

    public final TextView tvIsPassPass;

    public final TextView tvMakeUpScore;

    public final TextView tvMakeUpTime;

    public final TextView tvSubTeamName;

    public final TextView tvSubject;

    public final TextView tvSubject1;

    public final TextView tvSubjectPass;

    public final TextView tvSubjectScore;

    public final TextView tvSubjectScore1;

    public final TextView tvSubjectScorePass;

    public final TextView tvTeamName;

    public final TextView tvTeamName1;

    public final TextView tvTeamNamePass;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the parameter order must match the argument order in bind, since most neighbours share
     * a type and a swap would still compile.
     */
    private FragmentTwoBinding(

            LinearLayout rootView,

            LinearLayout liNoPass,

            LinearLayout liNoPass1,

            LinearLayout liNone,

            LinearLayout liPass,

            LinearLayout liUnpass,

            LinearLayout liUnpass1,

            LineChart lineChart1,

            RecyclerView rvRanking,

            ScrollView scrollView,

            TextView tvIsPass,

            TextView tvIsPass1,

            TextView tvIsPassPass,

            TextView tvMakeUpScore,

            TextView tvMakeUpTime,

            TextView tvSubTeamName,

            TextView tvSubject,

            TextView tvSubject1,

            TextView tvSubjectPass,

            TextView tvSubjectScore,

            TextView tvSubjectScore1,

            TextView tvSubjectScorePass,

            TextView tvTeamName,

            TextView tvTeamName1,

            TextView tvTeamNamePass

    ) {
        this.rootView = rootView;

        this.liNoPass = liNoPass;

        this.liNoPass1 = liNoPass1;

        this.liNone = liNone;

        this.liPass = liPass;

        this.liUnpass = liUnpass;

        this.liUnpass1 = liUnpass1;

        this.lineChart1 = lineChart1;

        this.rvRanking = rvRanking;

        this.scrollView = scrollView;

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


    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    public static FragmentTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * With attach false the inflater uses parent only for layout params; the root is added to
     * parent here just when attachToParent is true, and then parent must be non-null.
     */
    public static FragmentTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static FragmentTwoBinding bind(View rootView) {
        // id is updated before each lookup, so when a lookup returns null and breaks out of the
        // labelled block, id still names the view that was missing.
        int id;
        missingId:
        {
            // Lookups run in field order and stop at the first null; for example, a layout missing
            // tv_make_up_time throws after the first thirteen succeed, and the last ten are never
            // searched.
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
            id = R.id.li_none;
            LinearLayout liNone = rootView.findViewById(id);
            if (liNone == null) {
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
            // findViewById's generic result is cast to the declared local type, so a view with
            // this ID but of another class fails with ClassCastException rather than taking the
            // missing-ID branch.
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
            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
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

            // All twenty-four lookups succeeded; the root cast still throws ClassCastException if
            // the layout's top-level view is not a LinearLayout.
            return new FragmentTwoBinding(

                    (LinearLayout) rootView,

                    liNoPass,

                    liNoPass1,

                    liNone,

                    liPass,

                    liUnpass,

                    liUnpass1,

                    lineChart1,

                    rvRanking,

                    scrollView,

                    tvIsPass,

                    tvIsPass1,

                    tvIsPassPass,

                    tvMakeUpScore,

                    tvMakeUpTime,

                    tvSubTeamName,

                    tvSubject,

                    tvSubject1,

                    tvSubjectPass,

                    tvSubjectScore,

                    tvSubjectScore1,

                    tvSubjectScorePass,

                    tvTeamName,

                    tvTeamName1,

                    tvTeamNamePass

            );
        }
        // Only reached by a break; getResourceName expands the numeric ID to its package:type/name
        // form so the exception message identifies the layout entry that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
