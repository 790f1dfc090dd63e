/*
 * Shows one class's score summary, a ranking list and a score-trend line chart, starting from the
 * class named by the host HomeTieBaActivity. initResView sends two requests: one fills the total
 * score and the grade list for that class, and the other loads the class list and, once it
 * arrives, calls getSudentList for the starting class. Picking a class in the wheel dialog calls
 * getSudentList again, which rebuilds the ranking list and passes dates and scores to
 * initLineChart. Each request puts the SPUtil "token" and its arguments in a map, turns it into
 * JSON, encrypts it with AesUtils and sends it as the single "param" entry.
 */
package com.belrivel.qzzj.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.belrivel.qzzj.activity.home.HomeTieBaActivity;
import com.belrivel.qzzj.adapter.GradePageAdapter;
import com.belrivel.qzzj.adapter.RankingPageAdapter;
import com.belrivel.qzzj.bean.FindHomeBean;
import com.belrivel.qzzj.bean.FindSearchBean;
import com.belrivel.qzzj.bean.ScoreHistoryListBean;
import com.belrivel.qzzj.bean.ScoreTeamBean;
import com.belrivel.qzzj.bean.StudentScoreBean;
import com.belrivel.qzzj.contract.FindHomeView;
import com.belrivel.qzzj.databinding.FragmentOneBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.present.FindHomePresent;
import com.belrivel.qzzj.util.DateUtil;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.wheel.WheelDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Fragment01 extends BaseRxFragment<FindHomePresent> implements View.OnClickListener,FindHomeView {
    private FragmentOneBinding binding;
    /**
     * Stays null until the class-list request succeeds, and the picker ignores taps until then; a
     * picked wheel index is read straight back from it.
     */
    private List<ScoreTeamBean.Data.TeamBean> mTeamList;//班级的集合
    /**
     * Set once from the host activity in initResView; a class chosen later in the dialog does not
     * overwrite it.
     */
    private int teamid;
    private String Teaname;

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentOneBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    protected FindHomePresent createPresenter() {
        return null;
    }

    @Override
    protected void initResView(View view) {
        // The cast assumes the host is HomeTieBaActivity; any other host throws ClassCastException
        // here.
        HomeTieBaActivity title = (HomeTieBaActivity) getContext();
        binding.tvSubTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The class list is only filled in the callback of the second request below, so a
                // tap before that does nothing instead of opening an empty picker.
                if (mTeamList == null) {
                    return;
                }
                ArrayList<String> strings = new ArrayList<>();
                strings.clear();
                for (int i = 0; i < mTeamList.size(); i++) {
                    strings.add(mTeamList.get(i).getName());
                }
                WheelDialog wheelDialog = new WheelDialog(mContext, strings);
                wheelDialog.DialogShow("选择学期", new WheelDialog.OnDialogResult() {
                    @Override
                    public void Result(int checkid, String checkstr) {
                        // checkid is the wheel position, which matches the index in mTeamList
                        // because the names were added in list order. Only the history list and
                        // chart reload for the new class; the total score and grade list keep the
                        // first class's data.
                        String name = mTeamList.get(checkid).getName();
                        binding.tvSubTeam.setText(name);
                        binding.tvTotalScore.setText(name);
                        getSudentList(mTeamList.get(checkid).getId());
                    }
                });

            }
        });
        binding.tvSubTeam.setText(title.getTeamName());
        binding.tvTotalScore.setText(title.getTeamName());
        teamid = title.getTeamid();

        // Only the encrypted JSON of this inner map is sent, wrapped as the "param" value of the
        // outer map.
        HashMap<String, Object> param = new HashMap<>();
        param.put("token", SPUtil.getString(mContext, "token", ""));
        param.put("team_id", title.getTeamid());
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(param)));
        RetrofitUtils.getInstance().getservice().getStudentLateLytList(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<StudentScoreBean>() {
                    @Override
                    public void onSuccess(StudentScoreBean bean) {
                        List mList = bean.getData().getList();
                        binding.tvNewScore.setText(bean.getData().getTotal()+"");
                        // Full marks are counted as 100 per returned item, so three items show
                        // 满分300.
                        binding.tvAllScore.setText("满分"+(mList.size()*100));
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        GradePageAdapter gradePageAdapter = new GradePageAdapter(getActivity(), mList);
                        binding.rvHome.setLayoutManager(layoutManager);
                        binding.rvHome.setAdapter(gradePageAdapter);


                    }
                });

        // Loads page 1 of the class list; its success callback triggers the first ranking and
        // chart load, so those stay empty if it fails.
        HashMap<String, Object> params2 = new HashMap<>();
        params2.put("token", SPUtil.getString(mContext, "token", ""));
        params2.put("page", 1);
        HashMap<String, Object> botdy = new HashMap<>();
        botdy.put("param", AesUtils.encryptECB(GsonUtil.toJson(params2)));
        RetrofitUtils.getInstance().getservice().getScoreTeamList(botdy)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<ScoreTeamBean>() {
                    @Override
                    public void onSuccess(ScoreTeamBean bean) {
                         mTeamList = bean.getData().getList();
                        getSudentList(teamid);

                    }
                });


    }


    /**
     * Loads the score history for one class id and fills both the ranking RecyclerView and
     * lineChart1 from the same list. It runs for the starting class and again on each pick, and
     * each run replaces the adapter and the chart data.
     */
    private void getSudentList(int teamId) {
        //学生列表数据
        HashMap<String, Object> param2 = new HashMap<>();
        param2.put("token", SPUtil.getString(mContext, "token", ""));
        param2.put("team_id", teamId);
        HashMap<String, Object> params3 = new HashMap<>();
        params3.put("param", AesUtils.encryptECB(GsonUtil.toJson(param2)));
        RetrofitUtils.getInstance().getservice().getHistroryScoreList(params3)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<ScoreHistoryListBean>() {
                    @Override
                    public void onSuccess(ScoreHistoryListBean bean) {
                        List<ScoreHistoryListBean.Data.histroyBean> mList = bean.getData().getList();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        RankingPageAdapter rankingPageAdapter = new RankingPageAdapter(getActivity(), mList);
                        binding.rvRanking.setLayoutManager(layoutManager);
                        binding.rvRanking.setAdapter(rankingPageAdapter);
                        // One date label per history item, indexed like the list so that chart x
                        // value i is labelled ts[i].
                        String[] ts = new String[mList.size()];
                        // An empty data set is still installed so the previous class's line is
                        // removed rather than left on screen.
                        if (mList.size() == 0) {
                            List<Entry> entries = new ArrayList<>();
                            LineDataSet set = new LineDataSet(entries, "");
                            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                            dataSets.add(set);
                            LineData data = new LineData(dataSets);
                            binding.lineChart1.setData(data);
                            binding.lineChart1.invalidate();
                        } else {
                            for (int i = 0; i < mList.size(); i++) {
                                // exam_time is parsed as a long before formatting, so a missing or
                                // non-numeric value throws here. initLineChart runs once, at the
                                // last index, after every label is filled.
                                ts[i] = DateUtil.formatTime(Long.valueOf(mList.get(i).getExam_time()), "MM/dd");
                                if (i == mList.size() - 1) {
                                    initLineChart(mList, ts);
                                }
                            }
                        }
                    }
                });

    }

    //初始化图标
    private void initLineChart(List<ScoreHistoryListBean.Data.histroyBean> mList, String[] ts) {
        // in this example, a LineChart is initialized from xml
        XAxis xAxis = binding.lineChart1.getXAxis();
        // Grid lines are turned off on all axes; the X labels go to the bottom, and the right axis
        // and description are hidden.
        xAxis.setDrawGridLines(false);
        binding.lineChart1.getAxisLeft().setDrawGridLines(false);
        binding.lineChart1.getAxisRight().setDrawGridLines(false);//去掉右边的竖线
        binding.lineChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.lineChart1.getAxisRight().setEnabled(false);//去掉右边的坐标轴
        binding.lineChart1.getDescription().setEnabled(false);//去除说明文字
        // With one label the count is not forced; with more, forcing makes the axis draw exactly
        // ts.length labels.
        if (ts.length == 1) {
            binding.lineChart1.getXAxis().setLabelCount(ts.length, false);
        } else {
            binding.lineChart1.getXAxis().setLabelCount(ts.length, true);
        }
        // Maps x value i to ts[i], so the entry at x = 2 is labelled with the third exam's MM/dd
        // date.
        binding.lineChart1.getXAxis().setValueFormatter(new IndexAxisValueFormatter(ts));
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // Scores arrive as strings and are trimmed and parsed, so " 85" and "90" become
            // entries (0, 85) and (1, 90); a non-numeric score throws NumberFormatException.
            Float aFloat = Float.valueOf(mList.get(i).getTotal_score().trim());
            entries.add(new Entry(i, aFloat));
            // The data is attached only on the last pass, so the chart is set and redrawn once
            // with all points.
            if (i == mList.size() - 1) {
                LineDataSet set = new LineDataSet(entries, "");
                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(set);
                LineData data = new LineData(dataSets);
                binding.lineChart1.setData(data);

                binding.lineChart1.invalidate();
            }
        }
    }

    /**
     * Clicks are handled by the anonymous listener on tvSubTeam; this method and the FindHomeView
     * callbacks below have empty bodies.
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
