/*
 * Binds the fragment_three layout: inflate builds it from a LinearLayout root and passes it to
 * bind, which looks up an ImageView, a LineChart and a RecyclerView by ID in that order. The first
 * lookup that comes back null aborts the bind with a NullPointerException naming that ID, so a
 * returned binding always holds all three children.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.belrivel.qzzj.R;

public final class FragmentThreeBinding implements ViewBinding {

    private final LinearLayout rootView;


    public final ImageView ivDown;

    public final LineChart lineChart1;

    public final RecyclerView rvRanking;

    private FragmentThreeBinding(

            LinearLayout rootView,

            ImageView ivDown,

            LineChart lineChart1,

            RecyclerView rvRanking

    ) {
        this.rootView = rootView;

        this.ivDown = ivDown;

        this.lineChart1 = lineChart1;

        this.rvRanking = rvRanking;

    }


    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    public static FragmentThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * The parent goes to the inflater with attach false so it only supplies layout params; when
     * attachToParent is true the root is added here instead, which needs a non-null parent.
     */
    public static FragmentThreeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static FragmentThreeBinding bind(View rootView) {
        // id is set before every lookup, so after a break it names the view that was missing; for
        // example, a layout lacking rv_ranking passes the first two checks and leaves id at
        // R.id.rv_ranking.
        int id;
        missingId:
        {
            id = R.id.iv_down;
            ImageView ivDown = rootView.findViewById(id);
            if (ivDown == null) {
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

            return new FragmentThreeBinding(

                    (LinearLayout) rootView,

                    ivDown,

                    lineChart1,

                    rvRanking

            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
