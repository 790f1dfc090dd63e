/*
 * Shows integral rankings in three tab modes: a paged personal list with three type sub-tabs, a
 * class list chosen by term, and a dormitory list chosen by week. Personal data goes through the
 * presenter in firstRequet and returns through the WJPHList and MinePH view callbacks. Class and
 * dormitory data are fetched directly with RetrofitUtils, each sending a token map that is
 * JSON-serialized, passed through AesUtils.encryptECB and put under the key "param". Fields such
 * as page, tabType, mData, mWeekBean and dormitoryId are shared between the tab listener, the
 * pickers and the response callbacks, so a picker only has data after its list request has
 * answered.
 */
package com.belrivel.qzzj.activity.integral;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.HomeMessageActivity;
import com.belrivel.qzzj.activity.moralEducation.StudentMoralEducationListActivity;
import com.belrivel.qzzj.adapter.IntegralRankAdapter;
import com.belrivel.qzzj.adapter.IntegralRankPageAdapter;
import com.belrivel.qzzj.bean.CheckOpenStatusBeanResult;
import com.belrivel.qzzj.bean.ClassScoreRankBean;
import com.belrivel.qzzj.bean.MinePHBean;
import com.belrivel.qzzj.bean.NoticeIntegralInfoBean;
import com.belrivel.qzzj.bean.TeamWeekListBean;
import com.belrivel.qzzj.bean.WJPHListBean;
import com.belrivel.qzzj.contract.IntegralRankView;
import com.belrivel.qzzj.databinding.ActivityIntegralRankBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.present.IntegralRankPresent;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.wheel.WheelDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 积分排行
 */
public class IntegralRankActivity extends BaseRxActivity<IntegralRankPresent> implements IntegralRankView, OnClickListener, OnRefreshLoadMoreListener,
        OnRefreshListener {

    /**
     * Set in bindLayoutView; every handler and callback below reaches its views through this
     * binding.
     */
    ActivityIntegralRankBinding binding;

    /**
     * Personal ranking adapter for rlRank; it starts with no data and WJPHList either replaces or
     * appends its rows.
     */
    private IntegralRankAdapter adapter;

    /**
     * Sub-tab underline indicators; the selected sub-tab gets yellow, red or green and the others
     * get white.
     */
    private Drawable redDrawable, greenDrawable, yellowDrawable, whiteDrawable;

    /**
     * Sub-tab type 0, 1 or 2 set by tvTab1 to tvTab3; it is sent as "type" in both personal
     * requests and handed to the adapter.
     */
    private int tabType = 0;
    /**
     * One-based page of the personal list; refresh, tab switches and sub-tab changes reset it to
     * 1, load-more increments it, and WJPHList reads it to choose between replacing and appending.
     */
    private int page = 1;

    /**
     * Class list adapter and its rows, both rebuilt on each getClassRank response and emptied when
     * the personal tab is selected again.
     */
    private IntegralRankPageAdapter mAdapterRanking;
    private List<ClassScoreRankBean.DataBean.MyclassBean> mList;
    /**
     * mData holds the term list from getClassIntegralInfo and mBean the chosen term; the term
     * picker indexes mData directly.
     */
    private NoticeIntegralInfoBean.Data.bean mBean;
    private List<NoticeIntegralInfoBean.Data.bean> mData;

    private TeamWeekListBean.Data.bean mTeamBean;
    private List<TeamWeekListBean.Data.bean> mTeamList;

    /**
     * Filled by MinePH when the response type is not 2, and passed on when the personal bottom bar
     * is tapped.
     */
    private String userId;

    private String[] mTitles = {"个人", "班级"};

    /**
     * Set to 1 when the class tab is selected; while it is 1 the term picker builds its titles
     * from mData.
     */
    private int positon = 1;

    /**
     * Dormitory id from the latest dormitory ranking response that carried a myclass entry; it
     * stays null until then, and the dormitory bottom bar checks it before opening details.
     */
    private String dormitoryId;

    /**
     * Week list from teamWeekList and the chosen week; the first week is selected by default when
     * the list arrives.
     */
    TeamWeekListBean.Data.bean mWeekBean;
    List<TeamWeekListBean.Data.bean> mWeekList;

    @Override
    protected View bindLayoutView() {
        // Makes the status bar transparent with dark icons before the layout is inflated.
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityIntegralRankBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        // The title bar's right text opens HomeMessageActivity, as wired further down.
        binding.tvTitle.setText(getString(R.string.srt_integral_rank));

        binding.blueText.setVisibility(View.VISIBLE);
        binding.blueText.setText(getString(R.string.srt_disciplinary));
        binding.back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Asynchronous; tl1 keeps whatever tabs it already has until checkOpenStatus answers and
        // getTabInfo replaces the labels.
        getTabInfo();

        // Index 1 shows the class view, index 0 the personal view, and any other index, which is
        // only offered as the third tab, shows the dormitory view.
        binding.tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each time the class tab is selected, the term list is fetched again and the
                // ranking of its first term is loaded, so the chosen term falls back to the first
                // one.
                if (position == 1) {
                    positon = 1;
                    binding.tvMid.setText("班级");
                    binding.smLayout.setVisibility(View.GONE);
                    binding.tvDormWeek.setVisibility(View.GONE);
                    binding.smLayout1.setVisibility(View.VISIBLE);
                    binding.layoutBottom.llParent.setVisibility(View.GONE);
                    binding.tvSubTitle.setVisibility(View.VISIBLE);
                    binding.liTab.setVisibility(View.GONE);
                    binding.llDorm.setVisibility(View.GONE);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("token", SPUtil.getString(mContext, "token", ""));
                    HashMap<String, Object> paramMap = new HashMap<>();
                    paramMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
                    RetrofitUtils.getInstance().getservice().getClassIntegralInfo(paramMap)
                            .compose(RxUtils.applySchedulers())
                            .subscribe(new ResponseSubscriber<NoticeIntegralInfoBean>() {
                                @Override
                                public void onSuccess(NoticeIntegralInfoBean mBean) {
                                    // With an empty term list the method returns before touching
                                    // the subtitle, so the previous class ranking stays on screen
                                    // and the picker offers no titles.
                                    mData = mBean.getData().getList();
                                    if (mData.isEmpty()) {
                                        return;
                                    }
                                    // The callback parameter shadows the mBean field, so the field
                                    // is reached through IntegralRankActivity.this; the first term
                                    // becomes the selection and its id drives getClassRank.
                                    IntegralRankActivity.this.mBean = mBean.getData().getList().get(0);
                                    binding.tvSubTitle.setText(IntegralRankActivity.this.mBean.getTitle());
                                    getClassRank(IntegralRankActivity.this.mBean.getId());
                                }
                            });
                } else if (position == 0) {
                    // Resetting page to 1 makes WJPHList replace rows instead of appending. The
                    // class rows are cleared and their adapter notified before page 1 of the
                    // current sub-tab type is requested.
                    page = 1;
                    binding.tvDormWeek.setVisibility(View.GONE);
                    binding.smLayout.setVisibility(View.VISIBLE);
                    binding.smLayout1.setVisibility(View.GONE);
                    binding.tvMid.setText("学生");
                    binding.tvSubTitle.setVisibility(View.GONE);
                    binding.liTab.setVisibility(View.VISIBLE);
                    binding.layoutBottom.llParent.setVisibility(View.VISIBLE);
                    binding.layoutBottom1.llParent1.setVisibility(View.GONE);
                    binding.llDorm.setVisibility(View.GONE);
                    if (mList != null) {
                        mList.clear();
                    }
                    if (mAdapterRanking != null) {
                        mAdapterRanking.notifyDataSetChanged();
                    }
                    firstRequet(tabType);
                } else {
                    // If no week has been chosen yet, nothing is requested here; the teamWeekList
                    // callback loads the first week's ranking once it arrives.
                    binding.tvDormWeek.setVisibility(View.VISIBLE);
                    binding.smLayout.setVisibility(View.GONE);
                    binding.smLayout1.setVisibility(View.GONE);
                    binding.tvMid.setText("宿舍");
                    binding.tvSubTitle.setVisibility(View.GONE);
                    binding.liTab.setVisibility(View.GONE);
                    binding.layoutBottom.llParent.setVisibility(View.GONE);
                    binding.layoutBottom1.llParent1.setVisibility(View.GONE);
                    binding.llDorm.setVisibility(View.VISIBLE);
                    if (mWeekBean != null) {
                        getClassRank2(mWeekBean.getId());
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Returns while mData is still null, which is the case until the class tab's term request
        // has answered.
        binding.tvSubTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> dataList = new ArrayList<>();
                dataList.clear();
                if (mData == null) {
                    return;
                }
                if (positon == 1) {
                    for (int i = 0; i < mData.size(); i++) {
                        dataList.add(mData.get(i).getTitle());
                    }
                } else {
                    for (int i = 0; i < mTeamList.size(); i++) {
                        dataList.add(mTeamList.get(i).getTitle());
                    }
                }
                // The dialog's position indexes dataList, which was filled in the same order as
                // mData, so choosing the third title gives position 2 and mData.get(2) becomes the
                // selected term.
                new WheelDialog(mContext, dataList).DialogShow("选择学期", new WheelDialog.OnDialogResult() {
                    @Override
                    public void Result(int position, String Value) {
                        mBean = mData.get(position);
                        String title = mData.get(position).getTitle();
                        binding.tvSubTitle.setText(title);
                        getClassRank(mBean.getId());
                    }
                });

            }
        });

        binding.blueText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, HomeMessageActivity.class));
            }
        });

        // userId is null until a MinePH response with a type other than 2 has been handled.
        binding.layoutBottom.llParent.setOnClickListener(v -> {
            StudentMoralEducationListActivity.startActivity(this, userId);
        });

        // setCompoundDrawables draws a drawable at its current bounds, so each indicator gets
        // bounds equal to its minimum size here, once, before any sub-tab can use it.
        redDrawable = ContextCompat.getDrawable(IntegralRankActivity.this, R.mipmap.ic_tab_red);
        redDrawable.setBounds(0, 0, redDrawable.getMinimumWidth(), redDrawable.getMinimumHeight());
        greenDrawable = ContextCompat.getDrawable(IntegralRankActivity.this, R.mipmap.ic_tab_green);
        greenDrawable.setBounds(0, 0, greenDrawable.getMinimumWidth(), greenDrawable.getMinimumHeight());
        yellowDrawable = ContextCompat.getDrawable(IntegralRankActivity.this, R.mipmap.ic_tab_yellow);
        yellowDrawable.setBounds(0, 0, yellowDrawable.getMinimumWidth(), yellowDrawable.getMinimumHeight());
        whiteDrawable = ContextCompat.getDrawable(IntegralRankActivity.this, R.mipmap.ic_tab_white);
        whiteDrawable.setBounds(0, 0, whiteDrawable.getMinimumWidth(), whiteDrawable.getMinimumHeight());

        // All three sub-tabs share this activity's onClick, which tells them apart by view id.
        binding.tvTab1.setOnClickListener(this);
        binding.tvTab2.setOnClickListener(this);
        binding.tvTab3.setOnClickListener(this);

        // Starts with null rows and type 0, the same as tabType's initial value.
        adapter = new IntegralRankAdapter(IntegralRankActivity.this, null, tabType);
        binding.rlRank.setLayoutManager(new LinearLayoutManager(IntegralRankActivity.this));
        binding.rlRank.setAdapter(adapter);

        // The class list cannot be pulled to refresh; only the personal list supports refresh and
        // load-more, both handled by this activity.
        binding.smLayout1.setEnableRefresh(false);
        binding.smLayout.setOnLoadMoreListener(this);
        binding.smLayout.setOnRefreshListener(this);

        // Initial personal request: page 1 of sub-tab type 0.
        firstRequet(tabType);

        // Returns until the week list has loaded; the isEmpty check in the result guards against
        // an empty list before indexing it.
        binding.tvDormWeek.setOnClickListener(v -> {
            if (mWeekList == null) {
                return;
            }
            ArrayList<String> dataList = new ArrayList<>();
            dataList.clear();
            for (int i = 0; i < mWeekList.size(); i++) {
                dataList.add(mWeekList.get(i).getTitle());
            }
            new WheelDialog(mContext, dataList).DialogShow("选择学期", new WheelDialog.OnDialogResult() {
                @Override
                public void Result(int position, String Value) {
                    if (!mWeekList.isEmpty()) {
                        mWeekBean = mWeekList.get(position);
                        String title = mWeekList.get(position).getTitle();
                        binding.tvDormWeek.setText(title);
                        getClassRank2(mWeekBean.getId());
                    }
                }
            });
        });

        // Loads the week list once at startup and fetches the first week's dormitory ranking right
        // away, even when the dormitory tab is hidden, so that data is ready when the tab opens.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().teamWeekList(paramMap).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<TeamWeekListBean>() {
                    @Override
                    public void onSuccess(TeamWeekListBean MapBean) {
                        if (MapBean == null || MapBean.getData() == null || MapBean.getData().getList() == null) {
                            return;
                        }
                        mWeekList = MapBean.getData().getList();
                        if (mWeekList.size() != 0) {
                            mWeekBean = mWeekList.get(0);
                            binding.tvDormWeek.setText(mWeekBean.getTitle());
                            getClassRank2(mWeekBean.getId());
                        }
                    }
                });

        // dormitoryId is only set by getClassRank2, and every call to it passes mWeekBean's id, so
        // a non-null dormitoryId means mWeekBean is already set.
        binding.layoutBottomDorm.llParent1.setOnClickListener(v -> {
            if (dormitoryId != null) {
                DormDetailActivity.startActivity(this, mWeekBean.getId() + "", dormitoryId);
            } else {
                ToastUtils.showShort("出错了，请稍后重试");
            }
        });

    }

    /**
     * A status of 1 shows three tabs including the dormitory one; any other status shows two, so
     * the listener's dormitory branch cannot be reached.
     */
    private void getTabInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().checkOpenStatus(paramMap).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<CheckOpenStatusBeanResult>() {
                    @Override
                    public void onSuccess(CheckOpenStatusBeanResult mBean) {
                        int status = mBean.getData().getStatus();
                        if (status == 1) {
                            binding.tl1.setTabData(new String[]{"个人", "班级", "宿舍"});
                        } else {
                            binding.tl1.setTabData(new String[]{"个人", "班级"});
                        }
                    }
                });
    }

    /**
     * Fetches the class ranking for a term id and builds a new layout manager and adapter on every
     * response, replacing mList and mAdapterRanking. The bottom bar shows the user's own class; a
     * sort_num of 3, for example, is placed into the rank sentence as 3.
     */
    private void getClassRank(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("id", id);
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().getClassScoreRank(paramMap).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<ClassScoreRankBean>() {
                    @Override
                    public void onSuccess(ClassScoreRankBean mBean) {
                        mList = mBean.getData().getRank_list();
                        ClassScoreRankBean.DataBean.MyclassBean myclass = mBean.getData().getMyclass();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(IntegralRankActivity.this);
                        mAdapterRanking = new IntegralRankPageAdapter(IntegralRankActivity.this, mList);
                        binding.rlRank1.setLayoutManager(layoutManager);
                        binding.rlRank1.setAdapter(mAdapterRanking);
                        if (myclass != null) {
                            binding.layoutBottom1.tvNo.setText("本班名次第" + myclass.getSort_num() + "名");
                            binding.layoutBottom1.tvName.setText(myclass.getTitle());
                            binding.layoutBottom1.tvScore.setText(myclass.getScore() + "");
                            binding.layoutBottom1.llParent1.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutBottom1.llParent1.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Same flow as getClassRank, but against dormitoryScoreRank, and it writes into the same class
     * list views and fields.
     */
    private void getClassRank1(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("id", id);
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().dormitoryScoreRank(paramMap).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<ClassScoreRankBean>() {
                    @Override
                    public void onSuccess(ClassScoreRankBean mBean) {
                        mList = mBean.getData().getRank_list();
                        ClassScoreRankBean.DataBean.MyclassBean myclass = mBean.getData().getMyclass();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(IntegralRankActivity.this);
                        mAdapterRanking = new IntegralRankPageAdapter(IntegralRankActivity.this, mList);
                        binding.rlRank1.setLayoutManager(layoutManager);
                        binding.rlRank1.setAdapter(mAdapterRanking);
                        if (myclass != null) {
                            binding.layoutBottom1.tvNo.setText("本班名次第" + myclass.getSort_num() + "名");
                            binding.layoutBottom1.tvName.setText(myclass.getTitle());
                            Log.e("xyz_socre", "获取数据:" + myclass.getTitle());
                            binding.layoutBottom1.tvScore.setText(myclass.getScore() + "");
                            binding.layoutBottom1.llParent1.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutBottom1.llParent1.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Loads the dormitory ranking for a week id into the dormitory list. It uses a local list and
     * adapter, so the class fields are left alone, and it stores myclass's class_id as a string,
     * for example 12 becomes "12", for the details screen.
     */
    final void getClassRank2(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("id", id);
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().dormitoryScoreRank(paramMap).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<ClassScoreRankBean>() {
                    @Override
                    public void onSuccess(ClassScoreRankBean mBean) {
                        List<ClassScoreRankBean.DataBean.MyclassBean> mList = mBean.getData().getRank_list();
                        ClassScoreRankBean.DataBean.MyclassBean myclass = mBean.getData().getMyclass();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(IntegralRankActivity.this);
                        IntegralRankPageAdapter adapter = new IntegralRankPageAdapter(IntegralRankActivity.this, mList);
                        binding.rlRankDorm.setLayoutManager(layoutManager);
                        binding.rlRankDorm.setAdapter(adapter);
                        if (myclass != null) {
                            dormitoryId = myclass.getClass_id() + "";
                            binding.layoutBottomDorm.tvNo.setText("宿舍名次第" + myclass.getSort_num() + "名");
                            binding.layoutBottomDorm.tvName.setText(myclass.getTitle());
                            binding.layoutBottomDorm.tvScore.setText(myclass.getScore() + "");
                            binding.layoutBottomDorm.llParent1.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutBottomDorm.llParent1.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected IntegralRankPresent createPresenter() {
        return new IntegralRankPresent();
    }

    /**
     * cleanState greys every sub-tab and sends the page-1 request before the chosen sub-tab is
     * highlighted. The adapter's type is updated in the same click handler, before the
     * asynchronous response can arrive.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tab_1:
                tabType = 0;
                cleanState(tabType);
                binding.tvTab1.setTextColor(ContextCompat.getColor(IntegralRankActivity.this, R.color.color333333));
                binding.tvTab1.setCompoundDrawables(null, null, null, yellowDrawable);
                adapter.setTabType(tabType);
                break;
            case R.id.tv_tab_2:
                tabType = 1;
                cleanState(tabType);
                binding.tvTab2.setTextColor(ContextCompat.getColor(IntegralRankActivity.this, R.color.color333333));
                binding.tvTab2.setCompoundDrawables(null, null, null, redDrawable);
                adapter.setTabType(tabType);
                break;
            case R.id.tv_tab_3:
                tabType = 2;
                cleanState(tabType);
                binding.tvTab3.setTextColor(ContextCompat.getColor(IntegralRankActivity.this, R.color.color333333));
                binding.tvTab3.setCompoundDrawables(null, null, null, greenDrawable);
                adapter.setTabType(tabType);
                break;
        }
    }

    /**
     * Resets all three sub-tabs to grey with a white indicator, then restarts the personal list at
     * page 1 for the given type.
     */
    private void cleanState(int type) {
        binding.tvTab1.setTextColor(ContextCompat.getColor(IntegralRankActivity.this, R.color.color999999));
        binding.tvTab2.setTextColor(ContextCompat.getColor(IntegralRankActivity.this, R.color.color999999));
        binding.tvTab3.setTextColor(ContextCompat.getColor(IntegralRankActivity.this, R.color.color999999));
        binding.tvTab1.setCompoundDrawables(null, null, null, whiteDrawable);
        binding.tvTab2.setCompoundDrawables(null, null, null, whiteDrawable);
        binding.tvTab3.setCompoundDrawables(null, null, null, whiteDrawable);
        page = 1;
        firstRequet(type);
    }

    /**
     * Sends two presenter requests: the ranking page, with page passed as a string, and the user's
     * own rank, which takes only the type. The personal bottom bar is shown and the class bar
     * hidden at once; MinePH may hide the personal bar again.
     */
    private void firstRequet(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", "" + page);
        map.put("type", type);
        mPresenter.WJPHList(map);

        binding.layoutBottom.llParent.setVisibility(View.VISIBLE);
        binding.layoutBottom1.llParent1.setVisibility(View.GONE);

        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("token", SPUtil.getString(mContext, "token", ""));
        map1.put("type", type);
        mPresenter.MinePH(map1);
    }

    /**
     * Pull-to-refresh restarts from page 1; WJPHList then finishes the refresh animation.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        firstRequet(tabType);
    }

    /**
     * Each load-more asks for the next page; two load-mores after a refresh request page 3, and
     * WJPHList appends those rows.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        firstRequet(tabType);
    }

    /**
     * The banner image falls back to a local image on error. A non-empty page 1 replaces the rows
     * and later non-empty pages append them. An empty page 1 sets the empty list and so clears the
     * rows, while an empty later page leaves them unchanged. Both refresh and load-more indicators
     * are finished either way.
     */
    @Override
    public void WJPHList(WJPHListBean mBean) {
        Glide.with(this).load(mBean.getData().getBanner_img()).error(R.mipmap.ic_integral_bg).placeholder(R.mipmap.ic_integral_bg).into(binding.ivIntegralBg);
        if (mBean.getData().getRank_list().size() > 0) {
            if (page == 1) {
                adapter.setData(mBean.getData().getRank_list());
            } else {
                adapter.addData(mBean.getData().getRank_list());
            }
        } else if (page == 1) {
            adapter.setData(mBean.getData().getRank_list());
        }
        binding.smLayout.finishLoadMore();
        binding.smLayout.finishRefresh();
    }

    /**
     * A response type of 2 hides the personal bottom bar and leaves userId as it was; any other
     * type stores userId and fills the bar with rank, circle-cropped avatar, name and score.
     */
    @Override
    public void MinePH(MinePHBean mBean) {
        if (mBean.getData().getType() == 2) {
            binding.layoutBottom.llParent.setVisibility(View.GONE);
        } else {
            userId = mBean.getData().getUserid();

            binding.layoutBottom.llParent.setVisibility(View.VISIBLE);
            binding.layoutBottom1.llParent1.setVisibility(View.GONE);

            binding.layoutBottom.icTvRank.setText(mBean.getData().getRank_number() + "");
            Glide.with(this).load(mBean.getData().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.icon_banner_ph).placeholder(R.mipmap.icon_banner_ph).into(binding.layoutBottom.tvAvatar);
            binding.layoutBottom.tvMyName.setText(mBean.getData().getUsername());
            binding.layoutBottom.tvMyFenshu.setText(mBean.getData().getFraction());
        }
    }
}
