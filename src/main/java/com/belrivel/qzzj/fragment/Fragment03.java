/*
 * Draws one fixed line of five sample points in lineChart1 when the view is set up, with no
 * network request or user input.
 */
package com.belrivel.qzzj.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.runa.rsupport.base.fragment.BaseRxFragment;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.belrivel.qzzj.bean.FindHomeBean;
import com.belrivel.qzzj.bean.FindSearchBean;
import com.belrivel.qzzj.contract.FindHomeView;
import com.belrivel.qzzj.databinding.FragmentThreeBinding;
import com.belrivel.qzzj.present.FindHomePresent;

import java.util.ArrayList;
import java.util.List;

public class Fragment03 extends BaseRxFragment<FindHomePresent> implements View.OnClickListener,FindHomeView {
    private FragmentThreeBinding binding;

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentThreeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    protected FindHomePresent createPresenter() {
        return null;
    }


    @Override
    protected void initResView(View view) {
        // The chart is filled straight away because its data comes from getData rather than from a
        // request.
        initLineChart();
    }


    /**
     * Wraps the sample points in one data set labelled "Data Set 1"; calling invalidate after
     * setData makes the chart redraw with it.
     */
    private void initLineChart() {
        // in this example, a LineChart is initialized from xml
        LineDataSet set = new LineDataSet(getData(), "Data Set 1");
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        LineData data = new LineData(dataSets);
        binding.lineChart1.setData(data);
        binding.lineChart1.invalidate();
    }
    /**
     * Points run in x order 0 to 4 with y values 20, 24, 2, 10, 28, so the line dips to 2 at x =
     * 2.
     */
    private List<Entry> getData() {
        List<Entry> entries = new ArrayList<>();
        entries.add(new Entry(0, 20));
        entries.add(new Entry(1, 24));
        entries.add(new Entry(2, 2));
        entries.add(new Entry(3, 10));
        entries.add(new Entry(4, 28));

        return entries;
    }

    /**
     * View.OnClickListener and FindHomeView require these methods; all three have empty bodies,
     * and createPresenter returns no presenter.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void FindHome(FindHomeBean findHomeBean) {

    }

    @Override
    public void FindSearch(FindSearchBean findSearchBean) {

    }
}
