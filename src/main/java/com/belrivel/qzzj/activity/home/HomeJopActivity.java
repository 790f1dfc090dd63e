/*
 * Builds a category screen from a single presenter request: initResView sends the stored token to
 * mPresenter.JopTitle, and the JopTitle callback passes the category list to prepareOrder and one
 * banner image to banner. prepareOrder makes one tab and one HomeJopFragment page per category.
 * Selecting a tab moves the ViewPager, redraws the custom tab views through setStatus, and posts
 * an EventType tagged "jopHome" on the default EventBus with the position and the category ids.
 * The fields titles, ids and fragments are shared by these steps and are refilled on each
 * prepareOrder call.
 */
package com.belrivel.qzzj.activity.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.widget.banner.RBanner;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.AskPagerAdapter;
import com.belrivel.qzzj.bean.JopListBean;
import com.belrivel.qzzj.bean.JopTitleBean;
import com.belrivel.qzzj.contract.HomeJopView;
import com.belrivel.qzzj.databinding.ActivityHomeJopBinding;
import com.belrivel.qzzj.fragment.home.HomeJopFragment;
import com.belrivel.qzzj.present.HomeJopPresent;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.HomeBannerEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @function 首页就业孵化页面
 */
public class HomeJopActivity extends BaseRxActivity<HomeJopPresent> implements HomeJopView {

    private ActivityHomeJopBinding binding;
    private ViewPager mOrderVp;
    private TabLayout mHeaderTl;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private HomeBannerEntity entity;
    private List<HomeBannerEntity> list;
    private RBanner topBanner;
    /**
     * Category ids as strings, in the same order as titles, so a posted position p pairs with
     * ids.get(p); null until prepareOrder runs.
     */
    private List<String> ids;

    @Override
    protected HomeJopPresent createPresenter() {
        return new HomeJopPresent();
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // initResView reads binding.title1, so this inflation must happen before it.
        binding = ActivityHomeJopBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.title1.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.title1.tvTitle.setText("就业孵化");
        topBanner = findViewById(R.id.banner);
        mHeaderTl = findViewById(R.id.tb_title);
        mOrderVp = findViewById(R.id.vp_order);
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("token", SPUtil.getString(mContext, "token", ""));

        // The reply arrives later through the JopTitle callback; tabs and banner stay empty until
        // then.
        mPresenter.JopTitle(hashMap);
    }

    // 按分类初始化Tab和页面
    private void prepareOrder(List<JopTitleBean.Data.TypeList> province) {
        // fragments is cleared in place, while titles and ids get new lists, so an EventType
        // posted earlier still holds the old ids list.
        fragments.clear();
        titles = new ArrayList<>();
        ids = new ArrayList<>();
        // Example: categories (A, id 3) and (B, id 7) give titles [A, B] and ids ["3", "7"].
        for (int i = 0; i < province.size(); i++) {
            titles.add(province.get(i).getTitle());
            ids.add(province.get(i).getId() + "");
        }
        // One fragment per title keeps the fragments index equal to the tab index, which the
        // adapter and setCurrentItem rely on.
        for (int i = 0; i < titles.size(); i++) {
            //迭代添加tab
            mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(i)));
            HomeJopFragment jFragment = new HomeJopFragment();
            fragments.add(jFragment);
        }
        // With no categories, getViewTb is skipped; it reads getTabAt(0), which would be null when
        // there are no tabs.
        if (titles.size() > 0) {
            FragmentManager fManager = getSupportFragmentManager();
            // ViewPager raises any limit below 1 to 1, so this still keeps one neighbouring page
            // alive.
            mOrderVp.setOffscreenPageLimit(0);
            AskPagerAdapter adapter = new AskPagerAdapter(fManager, fragments, titles);
            mOrderVp.setAdapter(adapter);
            // A swipe selects the matching tab, which then fires onTabSelected below, so swipes
            // and taps both post the event.
            mOrderVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mHeaderTl));
            // Runs after the tabs are added, because getViewTb looks up each tab by its index.
            getViewTb(titles);
        }

        //给Tabs设置好adapter之后添加点击事件监听
        mHeaderTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mOrderVp.setCurrentItem(tab.getPosition());
                // Subscribers get the position, the "jopHome" tag and the whole ids list, so they
                // can pick the id at that position.
                EventBus.getDefault().post(new EventType(tab.getPosition(), "jopHome",ids));
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting only redraws the tabs and posts no event.
                setStatus(tab);

            }
        });
        // The first tab was selected while it was being added, before this listener existed, so
        // page 0 is announced here by hand.
        EventBus.getDefault().post(new EventType(0, "jopHome",ids));
    }

    /**
     * Gives each tab a tb_item view whose tv_yes and tv_no both show the title: tv_yes and the
     * view image are the selected look, tv_no is the unselected look. Tab 0 is then switched to
     * the selected look. There must be a tab for every title.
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
     * Shows tv_yes and the indicator image only on the tab at tab's position, and tv_no on every
     * other tab. Each tab must already have its custom view from getViewTb.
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

    // 轮播图
    private void banner(RBanner banner, List<HomeBannerEntity> list) {
        // createView makes an empty ImageView for each page, and updateUI fills it through Glide
        // from the entity's banner URL.
        banner.setPages(new RBanner.ViewCreator<HomeBannerEntity>() {
            @Override
            public View createView(Context context, int i) {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The white background stays visible until Glide finishes loading the image.
                iv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                return iv;
            }

            @Override
            public void updateUI(Context context, View view, int i, HomeBannerEntity entity) {
                Glide.with(context)
                        .load(entity.getBannerUrl())
                        .into((ImageView) view);
            }
        }, list);

        banner.setOnPageClickListener(new RBanner.OnPageClickListener() {
            @Override
            public void onPageClick(int position, Object object) {
            }
        });
        // Auto-turning starts on topBanner with the value 2000; JopTitle passes topBanner as
        // banner, so both names refer to the same widget.
        topBanner.startTurning(2000);
    }


    @Override
    public void JopTitle(JopTitleBean bean) {
        // Builds the tabs before the banner; the banner list holds one entity, so it shows a
        // single page.
        prepareOrder(bean.getData().getType_list());
        list = new ArrayList<>();
        entity = new HomeBannerEntity();
        entity.setPicurl(bean.getData().getBanner_img());
        list.add(entity);
        banner(topBanner, list);
    }

    @Override
    public void JopList(JopListBean bean) {

    }
}
