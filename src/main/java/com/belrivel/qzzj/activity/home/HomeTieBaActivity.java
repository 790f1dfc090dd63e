/*
 * Shows a study report as tabs: a leading total-score tab plus one tab per subject of the chosen
 * term. On start it fetches the term list, selects the first term and calls getTabPage. The
 * right-hand title button lets the user pick another term from a wheel dialog, which calls
 * getTabPage again. getTabPage fetches that term's subjects and rebuilds the fragments, titles and
 * pager adapter together, shifting mPageIdBase so the pager treats the new pages as new.
 */
package com.belrivel.qzzj.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.bean.ScoreTeamBean;
import com.belrivel.qzzj.bean.SubjectBean;
import com.belrivel.qzzj.databinding.ActivityHomeTiebaBinding;
import com.belrivel.qzzj.fragment.Fragment01;
import com.belrivel.qzzj.fragment.Fragment02;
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

public class HomeTieBaActivity extends BaseRxActivity {

    private ActivityHomeTiebaBinding binding;

    /**
     * Tab titles, kept parallel to mFragments. Index 0 is the total-score tab; later indexes
     * follow the subject list.
     */
    private String[] mTitles = {};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Offset added to each page position in getItemId. It grows by the old page count on every
     * rebuild, so no id is reused. Example: 5 pages use ids 0 to 4; after a term change the base
     * is 5 and the new ids start at 5.
     */
    private long mPageIdBase;
    private HomeTieBaAdapter adapter;
    private int position;

    /**
     * Name and id of the selected term, set together with position whenever a term is chosen, and
     * read through the two public getters.
     */
    public String mTeamName;
    public int mTeamid;
    private List<ScoreTeamBean.Data.TeamBean> mTeamList;


    @Override
    protected View bindLayoutView() {

        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityHomeTiebaBinding.inflate(LayoutInflater.from(mContext));

        return binding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initResView() {

        //默认不显示搜索 也不可点击
        binding.title.iv.setVisibility(View.GONE);
        binding.title.iv.setImageResource(R.mipmap.icon_search_gray);

        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.title.tvTitle.setText("学情报告");
        binding.title.tvRightTitle.setVisibility(View.VISIBLE);
        binding.title.tvRightTitle.setText("学期筛选");
        binding.title.tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Does nothing until the term list has loaded with at least one entry.
                if (mTeamList == null || mTeamList.isEmpty()) {
                    return;
                }
                ArrayList<String> teamList = new ArrayList<>();
                teamList.clear();
                // Names are added in list order, so the wheel's index pos maps straight back to
                // mTeamList.get(pos).
                for (int i = 0; i < mTeamList.size(); i++) {
                    teamList.add(mTeamList.get(i).getName());
                }

                WheelDialog dialog = new WheelDialog(mContext, teamList);
                dialog.DialogShow("选择学期", new WheelDialog.OnDialogResult() {
                    @Override
                    public void Result(int pos, String name) {
                        mTeamid = mTeamList.get(pos).getId();
                        mTeamName = mTeamList.get(pos).getName();
                        position = pos;
                        // The term fields above are updated before the tabs are reloaded for the
                        // chosen term.
                        getTabPage(mTeamList.get(pos).getId());
                    }
                });
            }
        });

        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", 1);
        HashMap<String, Object> req = new HashMap<>();
        // The token and page are encoded as JSON and encrypted with AesUtils into the single
        // "param" field, the same request shape that getTabPage uses. Only page 1 of the term list
        // is requested.
        req.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));

        RetrofitUtils.getInstance().getservice().getScoreTeamList(req)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<ScoreTeamBean>() {
                    @Override
                    public void onSuccess(ScoreTeamBean scoreTeamBean) {
                        mTeamList = scoreTeamBean.getData().getList();
                        // The first term is chosen by default when the response holds any term.
                        if (mTeamList.isEmpty()) {
                            return;
                        }
                        mTeamid = mTeamList.get(0).getId();
                        mTeamName = mTeamList.get(0).getName();
                        position = 0;
                        getTabPage(mTeamList.get(0).getId());
                    }
                });


        binding.title.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search icon is hidden at start, so this only fires once the icon is shown.
                // The search screen's reply arrives in onActivityResult under request code 1.
                startActivityForResult(new Intent(HomeTieBaActivity.this, SearchMarketActivity.class), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            Bundle bundle = data.getExtras();
            // The search text comes back in the "result" extra of the returned intent.
            String type = bundle.getString("result");
            getData(type);
        }
    }

    private void getTabPage(int tid) {
        // A new list is built on each call, so entries from an earlier term never carry over. It
        // starts with a made-up total-score entry with id 0, which always becomes the first tab.
        List<SubjectBean.DataBean.ListBean> array = new ArrayList<>();

        SubjectBean.DataBean.ListBean listBean0 = new SubjectBean.DataBean.ListBean();
        listBean0.setId(0);
        listBean0.setName("总分");
        listBean0.setShort_name("总分");
        array.add(listBean0);


        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("team_id", tid);
        HashMap<String, Object> req = new HashMap<>();
        req.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));


        RetrofitUtils.getInstance().getservice().getSubjectList(req)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<SubjectBean>() {
                    @Override
                    public void onSuccess(SubjectBean subjectBean) {
                        // The base must grow by the old page count, so it is raised before
                        // mFragments is cleared.
                        mPageIdBase += mFragments.size();
                        mFragments.clear();
                        List<SubjectBean.DataBean.ListBean> classBeanList = subjectBean.getData().getList();

                        // Subjects come after the total-score entry, so subject k from the server
                        // becomes tab k+1. With an empty subject list, only the total tab remains.
                        array.addAll(classBeanList);

                        List<String> classBeanArrays = new ArrayList<String>();
                        for (int i = 0; i < array.size(); i++) {
                            classBeanArrays.add(array.get(i).getShort_name());
                            // Titles are rebuilt on each pass; after the last pass they cover
                            // every entry.
                            mTitles = classBeanArrays.toArray(new String[classBeanArrays.size()]);
                            // Index 0 is the total-score entry and gets Fragment01. Each subject
                            // gets a Fragment02 built from its own entry.
                            if (i == 0) {
                                mFragments.add(new Fragment01());
                            } else {
                                SubjectBean.DataBean.ListBean listBean = array.get(i);
                                mFragments.add(new Fragment02(listBean));
                            }

                            // The adapter and tab bar are attached only after the last fragment
                            // and title exist, so the pager sees complete lists of equal length.
                            if (i == array.size() - 1) {
                                MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
                                binding.rv.setAdapter(adapter);
                                binding.tablayout.setViewPager(binding.rv);
                                binding.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
                                    @Override
                                    public void onTabSelect(int position) {

                                    }

                                    @Override
                                    public void onTabReselect(int position) {

                                    }
                                });
                            }

                        }
                    }
                });

    }

    public String getTeamName(){
        return mTeamName;
    }


    public int getTeamid() {
        return mTeamid;
    }

    /**
     * Pages come straight from mFragments and mTitles, which must stay the same length.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {


        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter uses this id to find a fragment it has already created. Adding
            // mPageIdBase makes the ids change after each rebuild, so the adapter creates pages
            // from the new list instead of reattaching old fragments at the same positions.
            return mPageIdBase + position;
        }
    }

    private void getData(String type) {

    }
}
