/*
 * Shows a search-and-publish screen with two fixed tabs and no presenter. initResView builds the
 * tabs, pages and buttons. Selecting a tab stores its index in pos and posts an EventType tagged
 * "market" with that position and the titles. A search result from SearchMarketActivity is saved
 * under "marketSearch" in SPUtil and then announced for pos. The stored userType decides whether
 * the publish button appears.
 */
package com.belrivel.qzzj.activity.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.AskPagerAdapter;
import com.belrivel.qzzj.databinding.ActivityHomeMarketBinding;
import com.belrivel.qzzj.fragment.home.HomeMarketFragment;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @function 首页二手市场页面
 */
public class HomeMarketActivity extends BaseRxActivity {

    private ActivityHomeMarketBinding binding;
    private ViewPager mOrderVp;
    private TabLayout mHeaderTl;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityHomeMarketBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        // The search icon is hidden in the shared title layout by default and is turned on for
        // this screen only.
        binding.title.iv.setVisibility(View.VISIBLE);
        binding.title.iv.setImageResource(R.mipmap.icon_search_gray);
        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.title.tvTitle.setText("跳蚤市场");

        binding.title.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the only one onActivityResult acts on.
                startActivityForResult(new Intent(HomeMarketActivity.this, SearchMarketActivity.class), 1);
            }
        });
        mHeaderTl = findViewById(R.id.tb_title);
        mOrderVp = findViewById(R.id.vp_order);
        prepareOrder();
        // userType defaults to -1 when unset. Only the value Constant.APP_TYPE_PARENTS hides the
        // publish button; any other value, including unset, shows it.
        if (SPUtil.getInt(mContext, "userType", -1) == Constant.APP_TYPE_PARENTS) {
            binding.ivFabu.setVisibility(View.GONE);
        } else {
            binding.ivFabu.setVisibility(View.VISIBLE);
        }
        binding.ivFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra "type" = "tiaosao" goes to FaBuMarketActivity.
                startActivity(new Intent(HomeMarketActivity.this, FaBuMarketActivity.class).putExtra("type","tiaosao"));
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a returned intent that carries extras is enough.
        if(requestCode==1 && data != null && data.getExtras() != null){
            // The query is saved before posting, so subscribers that read "marketSearch" from
            // SPUtil see the new value.
            SPUtil.putString(this,"marketSearch",data.getExtras().getString("result"));
            // The event targets the last selected tab; titles is sent as the list.
            EventBus.getDefault().post(new EventType(pos, "marketSearch",titles));
        }
    }
    /**
     * Starts at 0, matching the first tab, and changes only in onTabSelected.
     */
    private int pos;
    // 初始化Tab和页面
    private void prepareOrder() {
        fragments.clear();
        // Exactly two fixed titles, so getViewTb always finds tab 0.
        titles = new ArrayList<>();
        titles.add("出闲置");
        titles.add("求闲置");
        for (int i = 0; i < titles.size(); i++) {
            //迭代添加tab
            mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(i)));
            HomeMarketFragment jFragment = new HomeMarketFragment();
            fragments.add(jFragment);
        }
        // Unlike the category screens, there is no empty-list guard here, because the list is
        // never empty.
        FragmentManager fManager = getSupportFragmentManager();
        mOrderVp.setOffscreenPageLimit(0);
        AskPagerAdapter adapter = new AskPagerAdapter(fManager, fragments, titles);
        mOrderVp.setAdapter(adapter);
        mOrderVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mHeaderTl));

        getViewTb(titles);

        //给Tabs设置好adapter之后添加点击事件监听
        mHeaderTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // pos is updated before posting, so a later search result goes to this tab.
                pos=tab.getPosition();
                mOrderVp.setCurrentItem(tab.getPosition());
                // Events carry the "market" tag, the position and titles instead of server ids.
                EventBus.getDefault().post(new EventType(tab.getPosition(), "market",titles));
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setStatus(tab);

            }
        });
        // The first tab is selected before the listener is attached, so tab 0 is announced here.
        EventBus.getDefault().post(new EventType(0, "market",titles));
    }

    /**
     * Gives each tab a tb_item view with the title in both tv_yes and tv_no, then marks tab 0 as
     * selected.
     */
    private void getViewTb(List<String> titles) {
        for (int i = 0; i < titles.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.tb_item, null);
            ((TextView) view.findViewById(R.id.tv_yes)).setText(titles.get(i));
            ((TextView) view.findViewById(R.id.tv_no)).setText(titles.get(i));
            mHeaderTl.getTabAt(i).setCustomView(view);
        }
        ((TextView) mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_yes)).setVisibility(View.VISIBLE);
        ((TextView) mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_no)).setVisibility(View.GONE);
        ((ImageView) mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.view)).setVisibility(View.VISIBLE);
    }

    /**
     * Makes the tab at tab's position the only one showing tv_yes and the indicator image; every
     * tab needs its custom view from getViewTb.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mHeaderTl.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                ((TextView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_yes)).setVisibility(View.VISIBLE);
                ((TextView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_no)).setVisibility(View.GONE);
                ((ImageView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.view)).setVisibility(View.VISIBLE);

            } else {
                ((TextView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_yes)).setVisibility(View.GONE);
                ((TextView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_no)).setVisibility(View.VISIBLE);
                ((ImageView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.view)).setVisibility(View.GONE);

            }

        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, and this class never calls mPresenter.
        return null;
    }
}
