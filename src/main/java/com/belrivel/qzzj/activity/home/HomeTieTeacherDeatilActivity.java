/*
 * Shows one exam's score summary for a teacher. The exam id and subject id come from the launching
 * Intent's extras, and bindLayoutView fires three requests whose responses fill the summary text
 * views, the ranking list and a line chart of average scores. Every request has the same shape:
 * the token and query fields go into a map, which is serialized to JSON, encrypted with
 * AesUtils.encryptECB and sent as the single "param" field. Only the chart is chained:
 * getScoreTeamList must answer first, because the first team's id is what getStudentAvgList
 * queries.
 */
package com.belrivel.qzzj.activity.home;

import android.os.Bundle;
import android.util.Log;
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
import com.belrivel.qzzj.adapter.SubjectAvgAdapter;
import com.belrivel.qzzj.bean.ScoreTeamBean;
import com.belrivel.qzzj.bean.SubjectAvgListBean;
import com.belrivel.qzzj.bean.SubjectExamDeatilBean;
import com.belrivel.qzzj.bean.SubjectExamStudentListBean;
import com.belrivel.qzzj.databinding.ActivityHomeTieTeacherDeatilBinding;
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

/*成绩单详情*/
public class HomeTieTeacherDeatilActivity extends BaseRxActivity {

    private ActivityHomeTieTeacherDeatilBinding binding;
    /**
     * Both ids come from the extras "id" and "subId". They stay null when the Intent has no
     * extras, and in that case no request is sent.
     */
    private String mExam_Id;
    private String mSubjectId;
    /**
     * Teams returned by getScoreTeamList. Only the first one is ever used, for its name and its
     * id.
     */
    private List<ScoreTeamBean.Data.TeamBean> mList;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because every request here goes straight through RetrofitUtils.
        return null;
    }


    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityHomeTieTeacherDeatilBinding.inflate(LayoutInflater.from(mContext));
        // Without extras the screen shows only the inflated layout and the back button, since all
        // three loads sit inside this check.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mExam_Id = bundle.getString("id");
            mSubjectId = bundle.getString("subId");
            String subName = bundle.getString("subName");
            Log.e("zbf_id", mExam_Id);
            String time = bundle.getString("name");
            // Inflation above has to happen before these calls, because their callbacks write into
            // binding.
            getStudentExamList();
            getStudentExamSubList();
            getScoreTeamList();
        }
        return binding.getRoot();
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

    private void getScoreTeamList() {
        HashMap<Object, Object> params = new HashMap<>();
        params.put("token", SPUtil.getString(mContext, "token", ""));
        // Only the first page of teams is requested.
        params.put("page", 1);
        HashMap<String, Object> details = new HashMap<>();
        details.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        RetrofitUtils.getInstance().getservice().getScoreTeamList(details)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<ScoreTeamBean>() {
                    @Override
                    public void onSuccess(ScoreTeamBean scoreTeamBean) {
                        mList = scoreTeamBean.getData().getList();
                        // An empty or missing list stops here, so the subject name and the average
                        // chart stay unset.
                        if (mList == null || mList.isEmpty()) {
                            return;
                        }
                        int teamId = mList.get(0).getId();
                        binding.tvSubName.setText(mList.get(0).getName());
                        // Chains the chart request using the first team's id.
                        getStudentAvgList(teamId);
                    }
                });
    }

    /*成绩单列表*/
    private void getStudentExamList() {
        HashMap<Object, Object> params = new HashMap<>();
        params.put("token", SPUtil.getString(mContext, "token", ""));
        params.put("exam_id", mExam_Id);
        HashMap<String, Object> details = new HashMap<>();
        details.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        RetrofitUtils.getInstance().getservice().getStudentExamList(details)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<SubjectExamDeatilBean>() {
                    @Override
                    public void onSuccess(SubjectExamDeatilBean subjectExamDeatilBean) {
                        // getExam() must be non-null and getGrade() must hold at least one entry.
                        // Only index 0 of the grade list is shown.
                        SubjectExamDeatilBean.DataBean.ExamBean classBean = subjectExamDeatilBean.getData().getExam();
                        SubjectExamDeatilBean.DataBean.GradeBean gradeBean = subjectExamDeatilBean.getData().getGrade().get(0);
                        SubjectExamDeatilBean.DataBean.RateBean rateBeanList = subjectExamDeatilBean.getData().getRate();

                        /*平均分、最高分、及格率、优秀率*/
                        binding.tvScAvl.setText(classBean.getAvg_score());
                        binding.tvMaxSc.setText(classBean.getMax_score());
                        // Rate may be absent, and then the two rate views keep whatever text the
                        // layout gives them.
                        if (rateBeanList != null) {
                            binding.tvQualifiedPre.setText(rateBeanList.getPass_rate());
                            binding.tvPassPer.setText(rateBeanList.getExcellent_rate());
                        }
                        /*等级 平均分、最高分、及格率、优秀率*/
                        binding.tvLvAvl.setText(cut(gradeBean.getAvg_score(), 5));
                        binding.tvLvMaxSc.setText(gradeBean.getMax_score());
                        binding.tvLvPassPre.setText(cut(gradeBean.getPass_rate(), 4));
                        binding.tvQualifiedLvPre.setText(cut(gradeBean.getExcellent_rate(), 4));
                    }
                });
    }

    /*截取前 length 位，不足时原样返回*/
    private static String cut(String text, int length) {
        // Counts characters, so the limit includes the decimal point, and text must be non-null.
        // For "9.5" with length 4 the text is already short enough and is returned whole.
        return text.length() > length ? text.substring(0, length) : text;
    }

    /*获取排行榜数据列表*/
    private void getStudentExamSubList() {
        HashMap<Object, Object> params = new HashMap<>();
        params.put("token", SPUtil.getString(mContext, "token", ""));
        params.put("exam_id", mExam_Id);
        HashMap<String, Object> details = new HashMap<>();
        details.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        RetrofitUtils.getInstance().getservice().getStudentExamSubList(details)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<SubjectExamStudentListBean>() {
                    @Override
                    public void onSuccess(SubjectExamStudentListBean subjectExamStudentListBean) {
                        // A fresh adapter and layout manager are built on each response, so a
                        // repeated call replaces the list rather than appending to it. The adapter
                        // also receives mSubjectId from the Intent.
                        List<SubjectExamStudentListBean.DataBean.ListBean> mListBean = subjectExamStudentListBean.getData().getList();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(HomeTieTeacherDeatilActivity.this);
                        SubjectAvgAdapter scoreRankingAdapter = new SubjectAvgAdapter(HomeTieTeacherDeatilActivity.this, mListBean, mSubjectId);
                        binding.rvRanking.setLayoutManager(layoutManager);
                        binding.rvRanking.setAdapter(scoreRankingAdapter);
                    }
                });
    }


    /*平均分折线图数据*/
    private void getStudentAvgList(int teamId) {
        HashMap<Object, Object> params = new HashMap<>();
        params.put("token", SPUtil.getString(mContext, "token", ""));
        Log.e("zbf_params", teamId + "");
        // team_id goes into the JSON as an int, while subject_id stays the string taken from the
        // Intent.
        params.put("team_id", teamId);
        params.put("subject_id", mSubjectId);
        HashMap<String, Object> details = new HashMap<>();
        details.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        RetrofitUtils.getInstance().getservice().getStudentAvgList(details)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<SubjectAvgListBean>() {
                    @Override
                    public void onSuccess(SubjectAvgListBean subjectAvgListBean) {
                        List<SubjectAvgListBean.DataBean.ListBean> mListBeans = subjectAvgListBean.getData().getList();
                        /*日期*/
                        String[] dario = new String[mListBeans.size()];
                        for (int i = 0; i < mListBeans.size(); i++) {
                            if (mListBeans.get(i).getExam_time() != null) {
                                // The timestamp is narrowed with intValue and then widened to
                                // Long, and DateUtil formats it as month/day, e.g. "03/15".
                                String date = DateUtil.formatTime(Long.valueOf(mListBeans.get(i).getExam_time().intValue()), "MM/dd");
                                dario[i] = date;
                            }
                            // Drawing happens on the last iteration, after every label slot has
                            // been filled. An empty list never reaches this point, so the chart
                            // stays blank.
                            if (i == mListBeans.size() - 1) {
                                initLineChart(mListBeans, dario);
                            }
                        }
                    }
                });
    }


    /*初始化linechart*/
    private void initLineChart(List<SubjectAvgListBean.DataBean.ListBean> mListBeans, String[] dario) {
        /*设置 不需要在XY轴上画网格线*/
        binding.lineChart1.getXAxis().setDrawGridLines(false);
        binding.lineChart1.getAxisLeft().setDrawGridLines(false);
        binding.lineChart1.getAxisRight().setDrawGridLines(false);
        binding.lineChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
         /*设置 不显示右侧Y轴*/
        binding.lineChart1.getAxisRight().setEnabled(false);
        // 不显示数据描述
        binding.lineChart1.getDescription().setEnabled(false);
        /*判断当前的linechart是否是只有一个label*/
        if (dario.length == 1) {
            binding.lineChart1.getXAxis().setLabelCount(dario.length, false);
        } else {
            binding.lineChart1.getXAxis().setLabelCount(dario.length, true);
        }
        // IndexAxisValueFormatter maps x value i to dario[i], so the x positions below must be the
        // list indices.
        binding.lineChart1.getXAxis().setValueFormatter(new IndexAxisValueFormatter(dario));

        List<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < mListBeans.size(); i++) {
            // Average scores arrive as strings. Trimming accepts padded values like " 78.5", and a
            // non-numeric value throws NumberFormatException, which stops drawing.
            float score = Float.valueOf(mListBeans.get(i).getAvg_score().trim());
            values.add(new Entry(i, score));
            // The data set is built once, at the last point, and invalidate then redraws the chart
            // with the new data. The empty label leaves the legend entry unnamed.
            if (i == mListBeans.size() - 1) {
                LineDataSet set1 = new LineDataSet(values, "");
                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);
                LineData data = new LineData(dataSets);
                binding.lineChart1.setData(data);
                binding.lineChart1.invalidate();
            }
        }
    }
}
