/*
 * Shows a dormitory score ranking for one selected week period. On start it requests the period
 * list, picks the first entry and loads that period's ranking. Tapping the subtitle opens a wheel
 * picker that switches the period and reloads. Every request carries the stored token,
 * AES-encrypted as JSON in a single "param" field. Each ranking response rebuilds the list and
 * fills a bottom bar with the user's own dormitory. That dormitory's id is kept so the bar can
 * open the detail screen together with the selected period's id.
 */
package com.belrivel.qzzj.activity.integral;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.adapter.IntegralRankPageAdapter;
import com.belrivel.qzzj.bean.ClassScoreRankBean;
import com.belrivel.qzzj.bean.TeamWeekListBean;
import com.belrivel.qzzj.databinding.ActivityDormitoryBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.wheel.WheelDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DormitoryActivity extends BaseRxActivity {
    private ActivityDormitoryBinding binding;
    /**
     * Set only when a ranking response includes the user's own dormitory; a later response without
     * one hides the bar but leaves the old value here.
     */
    private String dormitoryId;
    /**
     * Null until the period list response arrives, so the subtitle click does nothing before then.
     */
    private List<TeamWeekListBean.Data.bean> mWeekList;
    /**
     * The currently selected period; it is assigned before every ranking request and read by the
     * bottom-bar click.
     */
    private TeamWeekListBean.Data.bean mWeekBean;


    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityDormitoryBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initResView() {
        binding.tvTitle.setText("宿舍排名");
        binding.back.setOnClickListener(view -> {
            finish();
        });
        binding.tvSubTitle.setOnClickListener(v -> {
            if (mWeekList == null) {
                return;
            }
            // Labels are added in the same order as mWeekList, so the position returned by the
            // picker indexes straight back into it.
            ArrayList<String> list = new ArrayList<>();
            list.clear();
            for (int i = 0; i < mWeekList.size(); i++) {
                list.add(mWeekList.get(i).getTitle());
            }
            WheelDialog wheelDialog = new WheelDialog(mContext, list);
            wheelDialog.DialogShow("选择学期", (position, msg) -> {
                // Only a non-empty list can reach this point, because an empty response leaves
                // nothing to pick.
                if (!mWeekList.isEmpty()) {
                    mWeekBean = mWeekList.get(position);
                    String s = mWeekList.get(position).getTitle();
                    binding.tvSubTitle.setText(s);
                    getClassRank1(mWeekBean.getId());
                }
            });
        });

        // The period list request sends only the token; getClassRank1 builds the same envelope and
        // adds the period id.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", SPUtil.getString(mContext, "token", ""));
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));

        RetrofitUtils.getInstance().getservice().teamWeekList(map).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<TeamWeekListBean>() {
                    @Override
                    public void onSuccess(TeamWeekListBean result) {
                        // Any missing level leaves the subtitle and list as they were, and
                        // mWeekList stays null so the picker stays disabled.
                        if (result == null || result.getData() == null || result.getData().getList() == null) {
                            return;
                        }
                        mWeekList = result.getData().getList();
                        // An empty list is stored but selects nothing and loads no ranking.
                        if (mWeekList.size() != 0) {
                            mWeekBean = mWeekList.get(0);
                            binding.tvSubTitle.setText(mWeekBean.getTitle());
                            getClassRank1(mWeekBean.getId());
                        }
                    }
                });
        binding.layoutBottom1.llParent1.setOnClickListener(v -> {
            // dormitoryId is only non-null after a ranking response, and a ranking is only
            // requested after mWeekBean was set, so both values are available here.
            if (dormitoryId != null) {
                DormDetailActivity.startActivity(this, "" + mWeekBean.getId(), dormitoryId);
            } else {
                ToastUtils.showShort("出错了，请稍后重试");
            }
        });
    }

    /**
     * id is the selected period's id; it is sent as "id" next to the token.
     */
    private void getClassRank1(int id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", SPUtil.getString(mContext, "token", ""));
        hashMap.put("id", id);

        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));

        RetrofitUtils.getInstance().getservice().dormitoryScoreRank(map)
                .compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<ClassScoreRankBean>() {
                    @Override
                    public void onSuccess(ClassScoreRankBean classScoreRankBean) {
                        List<ClassScoreRankBean.DataBean.MyclassBean> rank_list = classScoreRankBean.getData().getRank_list();
                        ClassScoreRankBean.DataBean.MyclassBean myclass = classScoreRankBean.getData().getMyclass();

                        // A fresh layout manager and adapter are installed on every response, so a
                        // new period replaces the previous rows instead of adding to them.
                        LinearLayoutManager manager = new LinearLayoutManager(DormitoryActivity.this);
                        IntegralRankPageAdapter adapter = new IntegralRankPageAdapter(DormitoryActivity.this, rank_list);
                        binding.rlRank1.setLayoutManager(manager);
                        binding.rlRank1.setAdapter(adapter);

                        // When the response has no entry for the user's own dormitory, the bottom
                        // bar is hidden and cannot be tapped.
                        if (myclass != null) {
                            dormitoryId = myclass.getClass_id()+"";
                            // The rank shown is sort_num as sent by the server, e.g. a sort_num of
                            // 3 is shown as place 3.
                            binding.layoutBottom1.tvNo.setText("宿舍名次第" + myclass.getSort_num() + "名");
                            binding.layoutBottom1.tvName.setText(myclass.getTitle());
                            binding.layoutBottom1.tvScore.setText(myclass.getScore() + "");
                            binding.layoutBottom1.llParent1.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutBottom1.llParent1.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
