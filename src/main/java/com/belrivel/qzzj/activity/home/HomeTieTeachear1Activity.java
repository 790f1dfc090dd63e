/*
 * Shows a score summary and a ranking list for one class exam, chosen by the extras passed in by
 * the opening screen. When the layout is built, the class id, title, exam id and term id are read
 * from the intent and the title is shown. Two requests then go out with the same token, class,
 * title and exam parameters: one fills the average and maximum score views, the other fills the
 * ranking list. Each request body is a JSON map run through AesUtils.encryptECB and sent under the
 * single key "param". No presenter is used, and the back button just closes the screen.
 */
package com.belrivel.qzzj.activity.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.adapter.TeacherAllListAdapter;
import com.belrivel.qzzj.bean.TeacherTotalAllListBean;
import com.belrivel.qzzj.bean.TeacherTotalBean;
import com.belrivel.qzzj.databinding.ActivityHomeTieTeachear1Binding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.HashMap;
import java.util.List;

public class HomeTieTeachear1Activity extends BaseRxActivity {
    private ActivityHomeTieTeachear1Binding binding;
    private String mClassid;
    private String mTitle;
    private String mTeamexamid;
    private String mTeamid;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // The binding must exist before the requests below start, because both response handlers
        // write into its views.
        binding = ActivityHomeTieTeachear1Binding.inflate(LayoutInflater.from(mContext));
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is fetched and the screen keeps its layout defaults; the term id
        // is read here but only used later, when the ranking adapter is built.
        if (bundle != null) {
            mClassid = bundle.getString("classid");
            mTitle = bundle.getString("title");
            mTeamexamid = bundle.getString("teamexamid");
            mTeamid = bundle.getString("teamid");
            Log.e("zbf_id",mTeamexamid);
            binding.tvSubName.setText(mTitle);
            getTeacherToatlExam();
            getTeacherAllExamList();
        }
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Builds the request from the saved token (empty string when none is stored) plus the intent
     * values, then sends the JSON of that map as the encrypted "param" entry.
     */
    private void getTeacherToatlExam() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("class_id", mClassid);
        map.put("title", mTitle);
        map.put("team_exam_id", mTeamexamid);
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance()
                .getservice().getTeacherToatlExam(objectMap)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<TeacherTotalBean>() {
                    @Override
                    public void onSuccess(TeacherTotalBean data) {
                        // Only the first entry of the class and grade lists is read: the class
                        // entry fills the average and maximum score views, and the grade entry's
                        // max and average scores fill the qualified and pass views.
                        binding.tvScAvl.setText(data.getData().getClassX().get(0).getAvg_score());
                        binding.tvMaxSc.setText(data.getData().getClassX().get(0).getMax_score());
                        binding.tvQualifiedPre.setText(data.getData().getGrade().get(0).getMax_score()  );
                        binding.tvPassPer.setText(data.getData().getGrade().get(0).getAvg_score());
                    }
                });

    }

    /**
     * Sends the same parameters as the summary request, but to the ranking endpoint.
     */
    private void getTeacherAllExamList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("class_id", mClassid);
        map.put("title", mTitle);
        map.put("team_exam_id", mTeamexamid);
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance()
                .getservice().getTeacherAllExamList(objectMap)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<TeacherTotalAllListBean>() {
                    @Override
                    public void onSuccess(TeacherTotalAllListBean data) {
                        // Each response attaches a new layout manager and adapter, and the term id
                        // from the intent is passed to the adapter along with the rows.
                        List<TeacherTotalAllListBean.Data.Bena> list = data.getData().getList();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(HomeTieTeachear1Activity.this);
                        TeacherAllListAdapter adapter = new TeacherAllListAdapter(HomeTieTeachear1Activity.this, list, mTeamid);
                        binding.rvRanking.setLayoutManager(layoutManager);
                        binding.rvRanking.setAdapter(adapter);
                    }
                });
    }
}
