/*
 * Shows one student's scores for one exam and a history of exam totals as a list and a line chart.
 * The student, exam and team ids and the title come from the launching intent's extras. Two
 * requests are started while the layout is built: one fills the per-item score list with the total
 * and full mark, and one fills the history list and the chart. Each request sends the login token
 * and ids as JSON, encrypted by AesUtils into a single "param" field. The results are handled on
 * the schedulers set by RxUtils.applySchedulers and written straight into the views.
 */
package com.belrivel.qzzj.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.adapter.GradePage1Adapter;
import com.belrivel.qzzj.adapter.RankingPage1Adapter;
import com.belrivel.qzzj.bean.TeacherTotalAllDetailBean;
import com.belrivel.qzzj.bean.TeacherTotalAllDetailListBean;
import com.belrivel.qzzj.databinding.ActivityHome1TiebaBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.DateUtil;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 成绩
 */
public class Home1TiebaActivity extends BaseRxActivity {


    /**
     * Inflated in bindLayoutView before any request starts, so both response callbacks can use it.
     */
    private ActivityHome1TiebaBinding binding;
    /**
     * Filled only from intent extras; if the intent has no extras, all four stay null and no
     * request is sent.
     */
    private String mTitle;
    private String mStudentid;
    private String mTeamexamid;
    private String mTeamid;

    /**
     * Builds the view and, when extras exist, also sets the title and starts both requests, so
     * data loading begins before initResView runs.
     */
    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        // Must come before setText and the requests, because both use binding.
        binding = ActivityHome1TiebaBinding.inflate(LayoutInflater.from(mContext));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mTitle = extras.getString("title");
            mStudentid = extras.getString("student_id");
            mTeamexamid = extras.getString("team_exam_id");
            mTeamid = extras.getString("team_id");
            binding.tvSubTeam.setText(mTitle);
            getStudentExamList();
            getScoreTeamList();
        }
        return binding.getRoot();
    }
    /**
     * Loads the student's exam history for the team, then fills rvRanking and plots one chart
     * point per exam.
     */
    private void getScoreTeamList() {
        HashMap<String, String> studentMap = new HashMap<>();
        studentMap.put("token", SPUtil.getString(mContext, "token", ""));
        studentMap.put("student_id", mStudentid);
        studentMap.put("team_id", mTeamid);
        HashMap<String, Object> studentMapBase = new HashMap<>();
        // The server sees only the encrypted JSON of token, student_id and team_id under the key
        // "param".
        studentMapBase.put("param", AesUtils.encryptECB(GsonUtil.toJson(studentMap)));
        RetrofitUtils.getInstance().getservice().getTeacherTotalStudentHisList(studentMapBase)
                .compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<TeacherTotalAllDetailListBean>() {
            @Override
            public void onSuccess(TeacherTotalAllDetailListBean bean) {
                List<TeacherTotalAllDetailListBean.Data.bean> list = bean.getData().getList();
                LinearLayoutManager ll = new LinearLayoutManager(Home1TiebaActivity.this);
                RankingPage1Adapter adapter = new RankingPage1Adapter(Home1TiebaActivity.this, list);
                binding.rvRanking.setLayoutManager(ll);
                binding.rvRanking.setAdapter(adapter);
                // One x-axis label per history entry, at the same index as the entry.
                String[] months = new String[list.size()];//创建数组
                // With no history, the chart gets a data set that has no entries, and
                // initLineChart is not called.
                if (list.size() == 0) {
                    LineData data;
                    ArrayList<Entry> entryArrayList = new ArrayList<>();
                    LineDataSet lineDataSet = new LineDataSet(entryArrayList, "");
                    //将所有的数据合并起来，目的是传入Linechart
                    ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
                    iLineDataSets.add(lineDataSet);
                    data = new LineData(iLineDataSets);
                    binding.lineChart1.setData(data);
                    binding.lineChart1.invalidate();
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        // exam_time is parsed as a numeric string with Long.valueOf and shown as
                        // month/day. A value that is not numeric throws NumberFormatException
                        // inside the callback.
                        months[i] = DateUtil.formatTime(Long.valueOf(list.get(i).getExam_time()), "MM/dd");
                        // Runs once, after the last label is set, so initLineChart sees a full
                        // months array. For three exams it is called when i is 2.
                        if (i == list.size() - 1) {
                            initLineChart(list, months);
                        }
                    }
                }
            }

        });
    }
    /**
     * Loads the per-item scores of one exam and shows the total and the full mark.
     */
    private void getStudentExamList() {
        HashMap<String, String> studentMap = new HashMap<>();
        studentMap.put("token", SPUtil.getString(mContext, "token", ""));
        studentMap.put("student_id", mStudentid);
        studentMap.put("title", mTitle);
        studentMap.put("team_exam_id", mTeamexamid);
        HashMap<String, Object> studentMapBase = new HashMap<>();
        studentMapBase.put("param", AesUtils.encryptECB(GsonUtil.toJson(studentMap)));
        RetrofitUtils.getInstance().getservice().getTeacherTotalStudentDetail(studentMapBase)
                .compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<TeacherTotalAllDetailBean>() {
            @Override
            public void onSuccess(TeacherTotalAllDetailBean bean) {
                // Raw List type, passed as-is to GradePage1Adapter.
                List list = bean.getData().getList();
                // The `+ ""` turns the total into text for the TextView.
                binding.tvNewScore.setText(bean.getData().getTotal() + "");
                // Full mark is 100 per listed item, so five items show "满分500".
                binding.tvAllScore.setText("满分" + (list.size() * 100));
                LinearLayoutManager ll = new LinearLayoutManager(Home1TiebaActivity.this);
                GradePage1Adapter adapter = new GradePage1Adapter(Home1TiebaActivity.this, list);
                binding.rvHome.setLayoutManager(ll);
                binding.rvHome.setAdapter(adapter);
            }

        });
    }
    /**
     * No presenter; this screen calls the Retrofit service directly.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initResView() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * Styles the chart and plots each entry's total_score at x index i. Expects months to have the
     * same length as list, which holds because the caller builds months from list.
     */
    private void initLineChart(List<TeacherTotalAllDetailListBean.Data.bean> list, String[] months) {
        XAxis xAxis = binding.lineChart1.getXAxis();
        xAxis.setDrawGridLines(false);
        binding.lineChart1.getAxisLeft().setDrawGridLines(false);
        binding.lineChart1.getAxisRight().setDrawGridLines(false);
        binding.lineChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.lineChart1.getAxisRight().setEnabled(false);
        binding.lineChart1.getDescription().setEnabled(false);
        //设置x轴数据
        if (months.length == 1) {
            binding.lineChart1.getXAxis().setLabelCount(months.length, false);
        } else {
            binding.lineChart1.getXAxis().setLabelCount(months.length, true);
        }
        // IndexAxisValueFormatter shows months[i] for x value i, matching the index used for each
        // Entry.
        binding.lineChart1.getXAxis().setValueFormatter(new IndexAxisValueFormatter(months));//设置x轴数据
        List<Entry> entryList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            //数据
            Float y = Float.valueOf(list.get(i).getTotal_score().trim());
            entryList.add(new Entry(i, y));
            // The data set is built only after the last entry is added, so the chart is set once
            // with all points.
            if (i == list.size() - 1) {
                LineData data;
                LineDataSet lineDataSet = new LineDataSet(entryList, "");
                //将所有的数据合并起来，目的是传入Linechart
                ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
                iLineDataSets.add(lineDataSet);
                data = new LineData(iLineDataSets);

                binding.lineChart1.setData(data);
                binding.lineChart1.invalidate();
            }
        }
    }
}
