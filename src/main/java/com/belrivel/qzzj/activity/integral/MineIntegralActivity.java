/*
 * Shows the user's current score and a paged list of score records, requested through
 * MineIntegralPresent with the token and a page number. Pull-to-refresh resets the page to 1, and
 * load-more increments it before requesting. MineScore renders each reply: it refreshes the header
 * on page 1, replaces the list on page 1, appends on later pages, and stops both refresh
 * indicators.
 */
package com.belrivel.qzzj.activity.integral;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.MineIntegralAdapter;
import com.belrivel.qzzj.bean.MineScoreBean;
import com.belrivel.qzzj.contract.MineIntegralView;
import com.belrivel.qzzj.databinding.ActivityMineScroeBinding;
import com.belrivel.qzzj.present.MineIntegralPresent;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class MineIntegralActivity extends BaseRxActivity<MineIntegralPresent> implements MineIntegralView, OnRefreshLoadMoreListener, OnRefreshListener {
    private ActivityMineScroeBinding binding;
    private MineIntegralAdapter adapter;
    /**
     * Passed to the adapter once at creation; nothing here changes it from 0.
     */
    private int tabType = 0;
    /**
     * The page of the request in flight, shared by the request builder and MineScore to decide
     * between replacing and appending.
     */
    private int page = 1;
    /**
     * Cached header data; null means the header has not been filled yet.
     */
    private MineScoreBean.DataBean.UserShowBean userInfo = null;

    @Override
    protected MineIntegralPresent createPresenter() {
        return new MineIntegralPresent();
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityMineScroeBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.toolbarTitle.tvTitle.setText(getString(R.string.str_my_score));
        binding.toolbarTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter starts without data; the first MineScore call supplies it.
        adapter = new MineIntegralAdapter(MineIntegralActivity.this, null, tabType);
        binding.rlRank.setLayoutManager(new LinearLayoutManager(this));
        binding.rlRank.setAdapter(adapter);
        binding.smLayout.setOnLoadMoreListener(this);
        binding.smLayout.setOnRefreshListener(this);
        //本人个人界面
        firstRequet();
    }

    private void firstRequet() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("token", SPUtil.getString(mContext, "token", ""));
        data.put("page", page);
        // Only token and page are sent; the presenter hands the reply back through MineScore.
        mPresenter.getMineScoreDetail(data);
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        firstRequet();
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request, so MineScore sees page greater than 1 and appends,
        // e.g. page 2 adds its records below those of page 1.
        page++;
        firstRequet();
    }

    @Override
    public void MineScore(MineScoreBean bean) {
        // The header is filled on the first reply and refreshed on every page-1 reply, so a
        // refresh shows the latest score.
        if (userInfo == null || page == 1) {
            userInfo = bean.data.user_show;
            binding.tvMyScore.setText(userInfo.fraction);
            binding.tvStudentName.setText(userInfo.truename);
            Glide.with(MineIntegralActivity.this).load(userInfo.avatar).placeholder(R.mipmap.ic_place_avatar).into(binding.ivAvatar);
        }
        if (bean.data.notice_list.size() > 0) {
            binding.tvNoData.setVisibility(View.GONE);
            if (page == 1) {
                adapter.setData(bean.data.notice_list);
            } else {
                adapter.addData(bean.data.notice_list);
            }
        } else {
            // An empty first page clears the list and shows the empty-state view, while an empty
            // later page leaves the loaded rows in place.
            if (page == 1) {
                adapter.setData(bean.data.notice_list);
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoData.setVisibility(View.GONE);
            }
        }
        // Both indicators are finished, so whichever of refresh or load-more started the request
        // stops spinning.
        binding.smLayout.finishLoadMore();
        binding.smLayout.finishRefresh();
    }
}
