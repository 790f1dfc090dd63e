/*
 * Shows one student's result in one exam subject, plus a line chart of that student's scores
 * across a team's exams. Once the intent extras are read, two requests start together. One fills
 * the pass or fail panels. The other loads the team list, picks the first team and fetches that
 * team's history, which feeds both the ranking list and the chart. The team list is kept in a
 * field so the team picker can later refetch history for another team. Each request sends its
 * fields as JSON, encrypted by AesUtils.encryptECB, under the single key "param".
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
import com.belrivel.qzzj.adapter.TeacherSubStuPageAdapter;
import com.belrivel.qzzj.bean.ScoreTeamBean;
import com.belrivel.qzzj.bean.TeacherSubStuHisListBean;
import com.belrivel.qzzj.bean.TeacherSubStuSBean;
import com.belrivel.qzzj.databinding.ActivityTeacherSubStuDetailBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.DateUtil;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.wheel.WheelDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherSubStuDetailActivity extends BaseRxActivity {
    private ActivityTeacherSubStuDetailBinding binding;
    /**
     * The exam, subject and student ids come from intent extras in bindLayoutView, and stay null
     * when no extras are passed.
     */
    private String mExam_id;
    private String mSubject_id;
    private String mStudent_id;
    /**
     * Holds the teams from the first page of the team list. It is null until that request
     * succeeds, and the team picker reads it to map a chosen position back to a team id.
     */
    private List<ScoreTeamBean.Data.TeamBean> mList;
    /**
     * The student name comes from the "student_name" extra and is written into whichever result
     * panel is filled.
     */
    private String mName;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityTeacherSubStuDetailBinding.inflate(LayoutInflater.from(mContext));
        Bundle extras = getIntent().getExtras();
        // Both requests start only when extras exist. Without them the layout stays bare, and the
        // team picker returns at once because mList is never filled.
        if (extras != null) {
            mExam_id = extras.getString("exam_id");
            mSubject_id = extras.getString("subject_id");
            mStudent_id = extras.getString("student_id");
            mName = extras.getString("student_name");
            getStudentExamList();
            getScoreTeamList();
        }
        return binding.getRoot();
    }

    private void getScoreTeamList() {
        Map<String, Object> m = new HashMap<>();
        m.put("token", SPUtil.getString(mContext, "token", ""));
        // Only page 1 is requested, so the picker can offer only the teams on that page.
        m.put("page", 1);
        HashMap<String, Object> ps = new HashMap<>();
        ps.put("param", AesUtils.encryptECB(GsonUtil.toJson(m)));
        RetrofitUtils.getInstance().getservice().getScoreTeamList(ps).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<ScoreTeamBean>() {
            @Override
            public void onSuccess(ScoreTeamBean bean) {
                mList = bean.getData().getList();
                // An empty or missing list leaves the labels as laid out and loads no history.
                if (mList == null || mList.isEmpty()) {
                    return;
                }
                // The first team is the default: its name goes to all three team labels and its id
                // drives the first history request. For example, a first entry with id 7 requests
                // history for team_id 7.
                int mId = mList.get(0).getId();
                binding.tvTeamName.setText(mList.get(0).getName());
                binding.tvTeamNamePass.setText(mList.get(0).getName());
                binding.tvSubTeamName.setText(mList.get(0).getName());
                getTeacherStuSubHisDetail(mId);
            }
        });
    }

    private void getTeacherStuSubHisDetail(int mId) {
        Map<String, Object> m = new HashMap<>();
        m.put("token", SPUtil.getString(mContext, "token", ""));
        m.put("team_id", mId);
        m.put("subject_id", mSubject_id);
        m.put("student_id", mStudent_id);
        HashMap<String, Object> ps = new HashMap<>();
        ps.put("param", AesUtils.encryptECB(GsonUtil.toJson(m)));
        RetrofitUtils.getInstance().getservice().getTeacherStuSubHisDetail(ps).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<TeacherSubStuHisListBean>() {
            @Override
            public void onSuccess(TeacherSubStuHisListBean bean) {
                List<TeacherSubStuHisListBean.Data.bean> list = bean.getData().getList();
                // Each response replaces the layout manager and the adapter, so switching teams
                // redraws the list from scratch instead of appending to it.
                LinearLayoutManager layoutmanager = new LinearLayoutManager(TeacherSubStuDetailActivity.this);
                TeacherSubStuPageAdapter adapter = new TeacherSubStuPageAdapter(TeacherSubStuDetailActivity.this, list);
                binding.rvRanking.setLayoutManager(layoutmanager);
                binding.rvRanking.setAdapter(adapter);
                // There is one x-axis label slot per history entry, indexed the same way as the
                // list.
                String[] lb = new String[list.size()];
                // With no entries, the chart gets one empty data set, which clears any lines drawn
                // for a previously selected team.
                if (list.size() == 0) {
                    List<Entry> values = new ArrayList<Entry>();
                    LineDataSet set = new LineDataSet(values, "");
                    List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                    dataSets.add(set);
                    LineData data = new LineData(dataSets);
                    binding.lineChart1.setData(data);
                    binding.lineChart1.invalidate();
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        // An exam_time of 0 leaves that slot null, so the point at that index has
                        // no date label.
                        if (list.get(i).getExam_time() != 0) {
                            lb[i] = DateUtil.formatTime(Long.valueOf(list.get(i).getExam_time()), "MM/dd");
                        }
                        // initLineChart runs once, on the last pass, after every label slot is
                        // set. For three entries it runs when i is 2, with lb holding three slots.
                        if (i == list.size() - 1) {
                            initLineChart(list, lb);
                        }
                    }
                }
            }
        });
    }
    private void initLineChart(List<TeacherSubStuHisListBean.Data.bean> list, String[] lb) {
        XAxis x = binding.lineChart1.getXAxis();
        x.setDrawGridLines(false);
        binding.lineChart1.getAxisLeft().setDrawGridLines(false);
        binding.lineChart1.getAxisRight().setDrawGridLines(false);
        binding.lineChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.lineChart1.getAxisRight().setEnabled(false);
        binding.lineChart1.getDescription().setEnabled(false);
        // A single label is not forced. For two or more, the count is forced to lb.length so
        // labels land evenly from first to last point; points spanning indexes 0 to 3 get labels
        // at x = 0, 1, 2 and 3.
        if (lb.length == 1) {
            binding.lineChart1.getXAxis().setLabelCount(lb.length, false);
        } else {
            binding.lineChart1.getXAxis().setLabelCount(lb.length, true);
        }
        // IndexAxisValueFormatter turns an x value into the lb entry at that index, so x values
        // must be list indexes for the dates to line up.
        binding.lineChart1.getXAxis().setValueFormatter(new IndexAxisValueFormatter(lb));
        List<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < list.size(); i++) {
            // Each entry uses its list index as x, so a missing score leaves a gap while later
            // points keep their dates. The score is trimmed and parsed: " 85.5 " becomes 85.5f,
            // and a non-numeric string makes Float.valueOf throw NumberFormatException.
            if (list.get(i).getScore() != null) {//先判断是否空，以及往chart属性添加
                Float aFloat = Float.valueOf(list.get(i).getScore().trim());
                Entry oEntry = new Entry(i, aFloat);
                values.add(oEntry);

            }
            // The data set is built and the chart redrawn once, after the last entry.
            if (i == list.size() - 1) {
                LineDataSet set = new LineDataSet(values, "");
                List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                dataSets.add(set);
                LineData data = new LineData(dataSets);
                binding.lineChart1.setData(data);
                binding.lineChart1.invalidate();
            }
        }
    }


    private void getStudentExamList() {
        Map<String, Object> m = new HashMap<>();
        m.put("token", SPUtil.getString(mContext, "token", ""));
        m.put("exam_id", mExam_id);
        m.put("subject_id", mSubject_id);
        m.put("student_id", mStudent_id);
        HashMap<String, Object> ps = new HashMap<>();
        ps.put("param", AesUtils.encryptECB(GsonUtil.toJson(m)));
        RetrofitUtils.getInstance().getservice().getTeacherStuSubDetail(ps).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<TeacherSubStuSBean>() {
            @Override
            public void onSuccess(TeacherSubStuSBean bean) {
                // Without an exam score, the pass panel and liUnpass are hidden, and liUnpass1
                // keeps its layout visibility.
                if (bean.getData().getExam_score() != null) {
                    // An is_pass of 1 shows only the pass panel. Any other value fills both fail
                    // panels with the same name and score, then chooses which of them to show.
                    if (bean.getData().getExam_score().getIs_pass() == 1) {
                        binding.liPass.setVisibility(View.VISIBLE);
                        binding.liUnpass.setVisibility(View.GONE);
                        binding.liUnpass1.setVisibility(View.GONE);
                        binding.tvSubjectScorePass.setText(bean.getData().getExam_score().getScore() + "");
                        binding.tvIsPassPass.setText("通过");
                        binding.tvSubjectPass.setText(mName);
                    } else {
                        binding.liPass.setVisibility(View.GONE);
                        binding.tvSubject.setText(mName);
                        binding.tvSubjectScore.setText(bean.getData().getExam_score().getScore() + "");
                        binding.tvIsPass.setText("不通过");

                        binding.tvSubject1.setText(mName);
                        binding.tvSubjectScore1.setText(bean.getData().getExam_score().getScore() + "");
                        binding.tvIsPass1.setText("不通过");

                        // A null or "0" make-up time shows the plain fail panel liUnpass1. Any
                        // other value is parsed with Long.valueOf and shown as yyyy/MM/dd, next to
                        // the make-up score, in liUnpass.
                        if (bean.getData().getExam_score().getMake_up_time() != null) {
                            if (bean.getData().getExam_score().getMake_up_time().equals("0")) {
                                binding.liUnpass1.setVisibility(View.VISIBLE);
                                binding.liUnpass.setVisibility(View.GONE);
                            } else {
                                binding.liUnpass.setVisibility(View.VISIBLE);
                                binding.liUnpass1.setVisibility(View.GONE);
                                binding.tvMakeUpScore.setText(bean.getData().getExam_score().getMake_up_score() + "");
                                if (bean.getData().getExam_score().getMake_up_time() != null) {
                                    String make_up_time = bean.getData().getExam_score().getMake_up_time();
                                    binding.tvMakeUpTime.setText(DateUtil.formatTime(Long.valueOf(make_up_time), "yyyy/MM/dd"));
                                }
                            }
                        } else {
                            binding.liUnpass1.setVisibility(View.VISIBLE);
                            binding.liUnpass.setVisibility(View.GONE);
                        }
                    }
                } else {
                    binding.liPass.setVisibility(View.GONE);
                    binding.liUnpass.setVisibility(View.GONE);
                }

            }
        });
    }


    @Override
    protected void initResView() {
        binding.title.iv.setVisibility(View.GONE);
        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.title.tvTitle.setText("学生成绩");
        binding.tvSubTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the team list has loaded with at least one team.
                if (mList == null || mList.isEmpty()) {
                    return;
                }
                // Names are listed in mList order, so the position the wheel returns indexes mList
                // directly.
                ArrayList<String> mData = new ArrayList<>();
                mData.clear();
                for (int i = 0; i < mList.size(); i++) {
                    mData.add(mList.get(i).getName());
                }
                WheelDialog wheelDialog = new WheelDialog(mContext, mData);
                wheelDialog.DialogShow("选择学期", new WheelDialog.OnDialogResult() {
                    @Override
                    public void Result(int position, String name) {
                        String mYear = mList.get(position).getName();
                        binding.tvSubTeamName.setText(mYear);
                        binding.tvSubTeamName.setText(mYear);
                        binding.tvSubTeamName.setText(mYear);
                        // Reloads the history list and chart for the chosen team; the exam result
                        // panels are left as they are.
                        getTeacherStuSubHisDetail(mList.get(position).getId());
                    }
                });
            }
        });
    }
}
