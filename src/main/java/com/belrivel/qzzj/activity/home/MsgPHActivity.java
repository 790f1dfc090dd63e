/*
 * Shows a paged discipline ranking with three tabs, plus the current user's own rank in a bottom
 * bar. Requests go through HomeMessagePresent, which answers on the HomeMessageView callbacks;
 * WJPHList and MinePH are the only callbacks that act here. The fields type and page are shared
 * state that every request sends. A tab click sets type to "0", "1" or "2" and resets page to 1,
 * pull-to-refresh resets page to 1, and load-more increments it. When an answer arrives, WJPHList
 * reads page to decide between replacing and appending the list.
 */
package com.belrivel.qzzj.activity.home;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.HomeMsgPhAdapter;
import com.belrivel.qzzj.bean.MinePHBean;
import com.belrivel.qzzj.bean.WJListBean;
import com.belrivel.qzzj.bean.WJPHListBean;
import com.belrivel.qzzj.bean.WJPICBean;
import com.belrivel.qzzj.bean.WJTitleBean;
import com.belrivel.qzzj.contract.HomeMessageView;
import com.belrivel.qzzj.databinding.ActivityMsgPhBinding;
import com.belrivel.qzzj.present.HomeMessagePresent;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/*消息 - 违纪 排行榜*/
public class MsgPHActivity extends BaseRxActivity<HomeMessagePresent> implements HomeMessageView, View.OnClickListener, OnRefreshLoadMoreListener, OnRefreshListener {

    private ActivityMsgPhBinding binding;
    /**
     * Tab code sent as "type": "0", "1" or "2" for the first, second and third tab. The screen
     * starts on the first tab.
     */
    String type = "0";
    private HomeMsgPhAdapter adapter;
    /**
     * One-based page number, sent as a string. While it is 1, the next response replaces the list
     * instead of extending it.
     */
    int page = 1;
    private SmartRefreshLayout sm;

    @Override
    protected HomeMessagePresent createPresenter() {
        return new HomeMessagePresent();
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityMsgPhBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.title.tvTitle.setText("违纪排行榜");

        HashMap<Object, Object> params = new HashMap<>();
        params.put("token", SPUtil.getString(mContext, "token", ""));
        params.put("page", page + "");
        params.put("type", type);

        // First load, for the default tab at page 1.
        mPresenter.WJPHList(params);

        binding.rlOne.setOnClickListener(this);
        binding.rlTwo.setOnClickListener(this);
        binding.rlThree.setOnClickListener(this);

        sm = (SmartRefreshLayout) this.findViewById(R.id.sm);
        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh runs the refresh animation and calls onRefresh, which also requests page 1
        // for the current type.
        sm.autoRefresh();

        // The adapter starts with no data. Rows arrive through setData or addData in WJPHList.
        adapter = new HomeMsgPhAdapter(this, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(layoutManager);

        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("token", SPUtil.getString(mContext, "token", ""));
        // The user's own rank is fetched once and does not depend on the tab or page.
        mPresenter.MinePH(params1);

    }

    @Override
    public void WJPHList(WJPHListBean wjphListBean) {
        // The banner falls back to the bundled image while loading and on error.
        Glide.with(this).load(wjphListBean.getData().getBanner_img()).error(R.mipmap.icon_banner_ph).placeholder(R.mipmap.icon_banner_ph).into(binding.ivTop);


        // A non-empty page 1 replaces the rows, and a later non-empty page appends them. An empty
        // page 1 clears the rows and shows the empty hint, while an empty later page changes
        // nothing, so the rows already loaded stay.
        if (wjphListBean.getData().getRank_list().size() > 0) {
            binding.tvNo.setVisibility(View.GONE);
            if (page == 1) {
                adapter.setData(wjphListBean.getData().getRank_list());
            } else {
                adapter.addData(wjphListBean.getData().getRank_list());
            }
        } else {
            if (page == 1) {
                binding.tvNo.setVisibility(View.VISIBLE);
                adapter.setData(wjphListBean.getData().getRank_list());
            }
        }

        // Both spinners are stopped, whichever action started the request.
        sm.finishLoadMore();
        sm.finishRefresh();
    }

    @Override
    public void WJList(WJListBean wjListBean) {

    }

    @Override
    public void MinePH(MinePHBean minePHBean) {

        // An empty username hides the bottom bar, and the username must not be null. Otherwise the
        // rank number, round-cropped avatar, name and score are shown.
        if (minePHBean.getData().getUsername().equals("")) {
            binding.rlBottom.setVisibility(View.GONE);
        } else {
            binding.rlBottom.setVisibility(View.VISIBLE);
            binding.tvNum.setText(minePHBean.getData().getRank_number() + "");
            Glide.with(this).load(minePHBean.getData().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.icon_banner_ph).placeholder(R.mipmap.icon_banner_ph).into(binding.ivUser);

            binding.tvName.setText(minePHBean.getData().getUsername());
            binding.tvPrice.setText(minePHBean.getData().getFraction());
        }
    }

    @Override
    public void WJTitle(WJTitleBean wjTitleBean) {

    }

    @Override
    public void getBanner(WJPICBean wjpicBean) {

    }

    @Override
    public void onClick(View v) {
        // Each tab bolds its own label, shows only its own underline view, sets type and reloads
        // from page 1. The three cases differ only in which views they change and which type code
        // they set.
        switch (v.getId()) {
            case R.id.rl_one:
                binding.tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.viewOne.setVisibility(View.VISIBLE);
                binding.viewTwo.setVisibility(View.GONE);
                binding.viewThree.setVisibility(View.GONE);
                type = "0";

                page = 1;
                HashMap<Object, Object> params = new HashMap<>();
                params.put("token", SPUtil.getString(mContext, "token", ""));
                params.put("page", page + "");
                params.put("type", type);

                mPresenter.WJPHList(params);
                break;
            case R.id.rl_two:
                page = 1;
                binding.tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.viewOne.setVisibility(View.GONE);
                binding.viewTwo.setVisibility(View.VISIBLE);
                binding.viewThree.setVisibility(View.GONE);
                type = "1";

                HashMap<Object, Object> params2 = new HashMap<>();
                params2.put("token", SPUtil.getString(mContext, "token", ""));
                params2.put("page", page + "");
                params2.put("type", type);

                mPresenter.WJPHList(params2);
                break;
            case R.id.rl_three:
                page = 1;
                binding.tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.viewOne.setVisibility(View.GONE);
                binding.viewTwo.setVisibility(View.GONE);
                binding.viewThree.setVisibility(View.VISIBLE);
                type = "2";

                HashMap<Object, Object> params3 = new HashMap<>();
                params3.put("token", SPUtil.getString(mContext, "token", ""));
                params3.put("page", page + "");
                params3.put("type", type);
                mPresenter.WJPHList(params3);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is incremented before the request, so with page at 2 the next load asks for "3",
        // and WJPHList then appends the result.
        page++;
        HashMap<Object, Object> params2 = new HashMap<>();
        params2.put("token", SPUtil.getString(mContext, "token", ""));
        params2.put("page", page + "");
        params2.put("type", type);

        mPresenter.WJPHList(params2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Keeps the current tab's type and only resets the page.
        page = 1;

        HashMap<Object, Object> params2 = new HashMap<>();
        params2.put("token", SPUtil.getString(mContext, "token", ""));
        params2.put("page", page + "");
        params2.put("type", type);

        mPresenter.WJPHList(params2);
    }
}
