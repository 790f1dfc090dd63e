/*
 * Shows one subject's exam result for a chosen class, plus that subject's score history as a
 * ranking list and a line chart. The subject arrives through the constructor and is kept in the
 * fragment arguments. initResView reads it back and loads the class list. Then, for the host
 * activity's class, it calls getSudentList for the pass or fail panels and getStudentHisList for
 * the history. Choosing another class in the wheel dialog relabels four text views and repeats
 * both calls. Each request sends the SPUtil "token", the class id and the subject id as
 * AesUtils-encrypted JSON under a "param" key.
 */
package com.belrivel.qzzj.fragment;

import android.os.Bundle;
import android.util.Log;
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
import com.belrivel.qzzj.adapter.RankingSubPageAdapter;
import com.belrivel.qzzj.bean.FindHomeBean;
import com.belrivel.qzzj.bean.FindSearchBean;
import com.belrivel.qzzj.bean.ScoreTeamBean;
import com.belrivel.qzzj.bean.StudentSubDeatilBean;
import com.belrivel.qzzj.bean.StudentSubHisListBean;
import com.belrivel.qzzj.bean.SubjectBean;
import com.belrivel.qzzj.contract.FindHomeView;
import com.belrivel.qzzj.databinding.FragmentTwoBinding;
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

public class Fragment02 extends BaseRxFragment<FindHomePresent> implements View.OnClickListener,FindHomeView {
    private FragmentTwoBinding binding;
    /**
     * The subject being shown; its id goes into every score request, and its name goes into the
     * result panels and the error log.
     */
    private SubjectBean.DataBean.ListBean bean;
    /**
     * Null until the class-list request succeeds, and the picker does nothing before that.
     */
    private List<ScoreTeamBean.Data.TeamBean> mList;//班级的集合

    /**
     * Needed when the framework recreates the fragment. It sets no arguments, so requireArguments
     * in initResView throws IllegalStateException unless arguments were supplied some other way.
     */
    public Fragment02() {
    }

    /**
     * Stores the subject in a Bundle as well as in the field, so it outlives a recreated fragment;
     * putSerializable needs the bean type to be Serializable.
     */
    public Fragment02(SubjectBean.DataBean.ListBean bean) {
        this.bean = bean;
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        setArguments(args);
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTwoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    protected FindHomePresent createPresenter() {
        return null;
    }
    @Override
    protected void initResView(View view) {
        // Reads the subject from the arguments and overwrites the field, because after recreation
        // only the arguments still hold it.
        bean = (SubjectBean.DataBean.ListBean) requireArguments().getSerializable("bean");
        // The host must be HomeTieBaActivity, which supplies the starting class id and name; any
        // other host throws ClassCastException.
        HomeTieBaActivity title = (HomeTieBaActivity) getContext();
        //请求班级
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
                        // The detail and history requests wait for this list, so both stay
                        // unloaded if the class request fails.
                        mList = bean.getData().getList();
                        // The starting class comes from the host activity, not from the list just
                        // loaded.
                        int id = title.getTeamid();
                        binding.tvTeamName.setText(title.getTeamName());
                        binding.tvTeamName1.setText(title.getTeamName());
                        binding.tvTeamNamePass.setText(title.getTeamName());
                        binding.tvSubTeamName.setText(title.getTeamName());
                        //单个科目的信息
                        getSudentList(id);
                        //获取当前科目历史成绩
                        getStudentHisList(id);

                    }
                });
        binding.tvSubTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> strings = new ArrayList<>();
                strings.clear();
                // Taps before the class list has arrived are ignored.
                if (mList == null) {
                    return;
                }
                for (int i = 0; i < mList.size(); i++) {
                    strings.add(mList.get(i).getName());
                }
                WheelDialog wheelDialog = new WheelDialog(mContext, strings);
                wheelDialog.DialogShow("选择学期", new WheelDialog.OnDialogResult() {
                    @Override
                    public void Result(int checkid, String checkstr) {
                        // checkid indexes mList directly because the names were added in the same
                        // order.
                        String name = mList.get(checkid).getName();
                        binding.tvTeamName.setText(name);
                        binding.tvTeamName1.setText(name);
                        binding.tvTeamNamePass.setText(name);
                        binding.tvSubTeamName.setText(name);
                        getSudentList(mList.get(checkid).getId());
                        getStudentHisList(mList.get(checkid).getId());
                    }
                });

            }
        });
    }

    /**
     * Loads this subject's history for one class and rebuilds the ranking list and lineChart1 from
     * it, replacing the adapter and chart data on each call.
     */
    private void getStudentHisList(int id) {
        HashMap<String, Object> param2 = new HashMap<>();
        param2.put("token", SPUtil.getString(mContext, "token", ""));
        param2.put("team_id", id);
        param2.put("subject_id", bean.getId());
        HashMap<String, Object> params3 = new HashMap<>();
        params3.put("param", AesUtils.encryptECB(GsonUtil.toJson(param2)));
        RetrofitUtils.getInstance().getservice().getStuHisSubScoreList(params3)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<StudentSubHisListBean>() {
                    @Override
                    public void onSuccess(StudentSubHisListBean bean) {
                        // Inside this callback, bean is the response and shadows the subject
                        // field, so the subject is reached as Fragment02.this.bean.
                        if (bean != null) {
                            List<StudentSubHisListBean.DataBean.ListBean> mList = bean.getData().getList();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            RankingSubPageAdapter rankingSubPageAdapter = new RankingSubPageAdapter(getActivity(), mList);
                            binding.rvRanking.setLayoutManager(layoutManager);
                            binding.rvRanking.setAdapter(rankingSubPageAdapter);
                            // One label per item, indexed like the list; an item with no exam_time
                            // leaves a null label at its index.
                            String[] ts = new String[mList.size()];
                            // An empty data set still replaces the previous class's line.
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
                                    if (mList.get(i).getExam_time() != null) {
                                        ts[i] = DateUtil.formatTime(Long.valueOf(mList.get(i).getExam_time()), "MM/dd");
                                    }
                                    // initLineChart runs once, at the last index, after every
                                    // label has been set.
                                    if (i == mList.size() - 1) {
                                        initLineChart(mList, ts);
                                    }
                                }

                            }
                        }

                    }

                    // Logs the subject's name after the default error handling, so the failing
                    // subject can be identified.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("zbf1", "获取科目名称:" + Fragment02.this.bean.getName());
                    }
                });

    }


    /**
     * Loads this subject's exam result for one class. It then shows the no-data view, the pass
     * panel, or one of the two fail panels.
     */
    private void getSudentList(int id) {
        HashMap<String, Object> param2 = new HashMap<>();
        param2.put("token", SPUtil.getString(mContext, "token", ""));
        param2.put("team_id", id);
        param2.put("subject_id", bean.getId());
        HashMap<String, Object> params3 = new HashMap<>();
        params3.put("param", AesUtils.encryptECB(GsonUtil.toJson(param2)));
        RetrofitUtils.getInstance().getservice().getStuSubScoreDetail(params3)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<StudentSubDeatilBean>() {
                    @Override
                    public void onSuccess(StudentSubDeatilBean bean) {

                        // A missing exam_score means no result for this class, so the scroll view
                        // is hidden and liNone is shown.
                        if (bean.getData().getExam_score() != null) {
                            binding.scrollView.setVisibility(View.VISIBLE);
                            binding.liNone.setVisibility(View.GONE);
                            // Only is_pass equal to 1 counts as passing; any other value takes the
                            // fail branch.
                            if (bean.getData().getExam_score().getIs_pass() == 1) {
                                binding.liPass.setVisibility(View.VISIBLE);
                                binding.liUnpass.setVisibility(View.GONE);
                                binding.liUnpass1.setVisibility(View.GONE);
                                binding.tvSubjectPass.setText(Fragment02.this.bean.getName());
                                binding.tvSubjectScorePass.setText(bean.getData().getExam_score().getScore() + "");
                                binding.tvIsPassPass.setText("通过");
                            } else {
                                binding.liPass.setVisibility(View.GONE);
                                // Both fail panels get the same subject, score and 不通过 text; the
                                // make_up_time check below decides which of them is visible.
                                binding.tvSubject.setText(Fragment02.this.bean.getName());
                                binding.tvSubjectScore.setText(bean.getData().getExam_score().getScore() + "");
                                binding.tvIsPass.setText("不通过");
                                binding.tvSubject1.setText(Fragment02.this.bean.getName());
                                binding.tvSubjectScore1.setText(bean.getData().getExam_score().getScore() + "");
                                binding.tvIsPass1.setText("不通过");
                                // A make_up_time that is null or "0" shows liUnpass1. Any other
                                // value shows liUnpass with the make-up score and the time
                                // formatted as yyyy/MM/dd, which needs the value to parse as a
                                // long.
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
                        }else{
                            binding.scrollView.setVisibility(View.GONE);
                            binding.liNone.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    //初始化图标
    private void initLineChart(List<StudentSubHisListBean.DataBean.ListBean> mList, String[] ts) {
        // in this example, a LineChart is initialized from xml
        XAxis xAxis = binding.lineChart1.getXAxis();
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
        // Maps x value i to ts[i], so each point is labelled with its own exam date.
        binding.lineChart1.getXAxis().setValueFormatter(new IndexAxisValueFormatter(ts));
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // Items with a null score are skipped but keep their index. For example, scores "80",
            // null, "90" give entries (0, 80) and (2, 90), and the middle label has no point.
            if (mList.get(i).getScore() != null) {
                Float aFloat = Float.valueOf(mList.get(i).getScore().trim());
                entries.add(new Entry(i, aFloat));
            }

            // The check uses the list index, not the entry count, so the data is set once on the
            // last item even when that item had no score.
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
     * Returns five fixed sample points at x 0 to 4 with y values 20, 24, 2, 10, 28.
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
     * Clicks are handled by the anonymous listener on tvSubTeamName; this method and the
     * FindHomeView callbacks below have empty bodies.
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
