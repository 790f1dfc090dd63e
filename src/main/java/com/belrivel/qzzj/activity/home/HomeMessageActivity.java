/*
 * Loads a notice screen: initResView sends the token, page "1" and an empty type to
 * mPresenter.WJTitle. The WJTitle callback saves the web URL, loads the top image, and builds one
 * tab and one HomeMsgListFragment per notice category when the list is non-empty. Both the top
 * image and viewPh open BaseWebActivity with the saved URL. Selecting a tab posts an EventType
 * tagged "homeMsg" with the position and the category ids. The other view callbacks have no body
 * here.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.AskPagerAdapter;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.bean.MinePHBean;
import com.belrivel.qzzj.bean.WJListBean;
import com.belrivel.qzzj.bean.WJPHListBean;
import com.belrivel.qzzj.bean.WJPICBean;
import com.belrivel.qzzj.bean.WJTitleBean;
import com.belrivel.qzzj.contract.HomeMessageView;
import com.belrivel.qzzj.databinding.ActivityHomeMessageBinding;
import com.belrivel.qzzj.fragment.home.HomeMsgListFragment;
import com.belrivel.qzzj.present.HomeMessagePresent;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @function 首页德育公告页面
 */
public class HomeMessageActivity extends BaseRxActivity<HomeMessagePresent> implements HomeMessageView {

    private ActivityHomeMessageBinding binding;
    private ViewPager mOrderVp;
    private TabLayout mHeaderTl;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Category ids as strings, indexed like titles; null until prepareOrder runs.
     */
    private List<String> ids;
    /**
     * Null until WJTitle answers, so a tap on viewPh before then passes a null "url" extra.
     */
    private String webUrl;

    @Override
    protected HomeMessagePresent createPresenter() {
        return new HomeMessagePresent();
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityHomeMessageBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initResView() {
        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.title.tvTitle.setText("德育公告");
        // The right-side title text is hidden on this screen.
        binding.title.tvRightTitle.setVisibility(View.GONE);
        mHeaderTl = findViewById(R.id.tb_title);
        mOrderVp = findViewById(R.id.vp_order);
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("token", SPUtil.getString(mContext, "token", ""));
        hashMap.put("page", "1");
        hashMap.put("type", "");
        // The categories and top image arrive later through the WJTitle callback.
        mPresenter.WJTitle(hashMap);
        binding.viewPh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // webUrl is read when the click happens, not when the listener is set, so it uses
                // the value stored by WJTitle.
                startActivity(new Intent(HomeMessageActivity.this, BaseWebActivity.class).putExtra("type", "homeMessage")
                        .putExtra("title", "违纪声明")
                        .putExtra("url", webUrl));

            }
        });
    }

    // 按公告分类初始化Tab和页面
    private void prepareOrder(List<WJTitleBean.Data.NoticeClass> province) {
        // fragments is cleared in place, while titles and ids get new lists that are then shared
        // with the events.
        fragments.clear();
        titles = new ArrayList<>();
        ids = new ArrayList<>();
        // Example: categories (X, id 2) and (Y, id 9) give titles [X, Y] and ids ["2", "9"].
        for (int i = 0; i < province.size(); i++) {
            titles.add(province.get(i).getTitle());
            ids.add(province.get(i).getId() + "");
        }
        for (int i = 0; i < titles.size(); i++) {
            //迭代添加tab
            mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(i)));
            HomeMsgListFragment jFragment = new HomeMsgListFragment();
            fragments.add(jFragment);
        }
        // There is no empty check here; WJTitle calls this only for a non-empty list, which
        // getViewTb needs.
        FragmentManager fManager = getSupportFragmentManager();
        // ViewPager raises a limit of 0 to 1.
        mOrderVp.setOffscreenPageLimit(0);
        AskPagerAdapter adapter = new AskPagerAdapter(fManager, fragments, titles);
        mOrderVp.setAdapter(adapter);
        // A swipe selects the matching tab, so onTabSelected also runs for swipes.
        mOrderVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mHeaderTl));
        getViewTb(titles);

        //给Tabs设置好adapter之后添加点击事件监听
        mHeaderTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mOrderVp.setCurrentItem(tab.getPosition());
                // Subscribers can map the position to a category id through ids.
                EventBus.getDefault().post(new EventType(tab.getPosition(), "homeMsg", ids));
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
        // Tab 0 was selected before this listener was attached, so its page is announced here.
        EventBus.getDefault().post(new EventType(0, "homeMsg", ids));
    }

    /**
     * Installs a tb_item view on each tab with the title in both text views, then gives tab 0 the
     * selected look.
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
     * Shows tv_yes and the indicator image on the chosen tab, and tv_no on the rest.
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
    public void WJList(WJListBean bean) {

    }

    @Override
    public void getBanner(WJPICBean bean) {

    }

    @Override
    public void WJTitle(WJTitleBean bean) {
        // Saved before the click listeners run, so both the image and viewPh open this URL.
        webUrl=bean.getData().getNotice_info().getWeb_url();
        // The top image is center-cropped with corners rounded by 15; the same drawable is used
        // while loading and on error.
        Glide.with(this).load(bean.getData().getNotice_info().getPicurl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(15)))
                .error(R.mipmap.icon_zhanwei_zheng)
                .placeholder(R.mipmap.icon_zhanwei_zheng)
                .into(binding.ivTop);
        // Same target as the viewPh listener: BaseWebActivity with type "homeMessage" and the
        // saved URL.
        binding.ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeMessageActivity.this, BaseWebActivity.class).putExtra("type", "homeMessage")
                        .putExtra("title", "违纪声明")
                        .putExtra("url", webUrl));

            }
        });
        // A null or empty category list leaves the screen without tabs and skips prepareOrder,
        // whose getViewTb reads tab 0.
        if (bean.getData().getNotice_class() != null && bean.getData().getNotice_class().size() > 0) {
            prepareOrder(bean.getData().getNotice_class());
        }

    }

    @Override
    public void MinePH(MinePHBean bean) {

    }

    @Override
    public void WJPHList(WJPHListBean bean) {

    }
}
