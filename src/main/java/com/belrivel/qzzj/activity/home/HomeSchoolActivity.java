/*
 * Campus submissions screen with a banner on top and three tabs backed by HomeSchoolFragment pages
 * in a ViewPager. The activity registers with EventBus in bindLayoutView and unregisters in
 * onDestroy. It posts an Event with the tab position and the titles list on each tab selection,
 * and once for tab 0 during setup. It also handles EventType messages of type "schoolList", whose
 * first id becomes the single banner image. Each tab uses a custom view with a selected text, an
 * unselected text and an indicator image, switched by setStatus.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.AskPagerAdapter;
import com.belrivel.qzzj.bean.SchoolListBean;
import com.belrivel.qzzj.contract.HomeSchoolView;
import com.belrivel.qzzj.databinding.ActivityHomeSchoolBinding;
import com.belrivel.qzzj.fragment.home.HomeSchoolFragment;
import com.belrivel.qzzj.present.HomeSchoolPresent;
import com.belrivel.qzzj.util.Event;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.view.HomeBannerEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSchoolActivity extends BaseRxActivity<HomeSchoolPresent> implements HomeSchoolView {

    private RBanner cb;
    private HomeBannerEntity entity;
    private List<HomeBannerEntity> list;
    private TabLayout mHeaderTl;
    private ViewPager mOrderVp;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private ActivityHomeSchoolBinding binding;

    @Override
    protected HomeSchoolPresent createPresenter() {
        return new HomeSchoolPresent();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in bindLayoutView so the bus keeps no reference
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View bindLayoutView() {
        // Registered before initResView, so the subscriber is already in place when prepareOrder
        // posts the first Event.
        EventBus.getDefault().register(this);
        //设置状态栏颜色
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

        binding = ActivityHomeSchoolBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {

        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeSchoolActivity.this.finish();
            }
        });
        binding.title.tvTitle.setText("校园征稿");
        cb = findViewById(R.id.banner);
        mHeaderTl = (TabLayout) findViewById(R.id.tb_title);
        mOrderVp = (ViewPager) findViewById(R.id.vp_order);
        prepareOrder();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventType eventType) {
        // Only "schoolList" events are handled; all other types are ignored.
        if (eventType.getType().equals("schoolList")) {
            list = new ArrayList<>();
            entity = new HomeBannerEntity();
            // Only the first entry of getIdList is used, so the banner always has exactly one
            // page.
            entity.setPicurl(eventType.getIdList().get(0));
            list.add(entity);
            banner(cb,list);
        }
    }
    @Override
    public void SchoolList(SchoolListBean bean) {

    }

    private void prepareOrder() {
        // Clearing the fragments and replacing the titles list keeps the titles and fragments from
        // growing if this runs again.
        fragments.clear();
        titles = new ArrayList<>();
        titles.add("本期征稿");
        titles.add("往期征稿");
        titles.add("精选稿件");

        // Each title gets one tab and one new fragment at the same index, so tab i matches page i.
        for (int i = 0; i < titles.size(); i++) {
            mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(i)));
            HomeSchoolFragment article = new HomeSchoolFragment();
            fragments.add(article);
        }

        FragmentManager fm = getSupportFragmentManager();
        // ViewPager raises limits below 1 to 1, so neighbouring pages are still kept in memory.
        mOrderVp.setOffscreenPageLimit(0);
        AskPagerAdapter pagerAdapter = new AskPagerAdapter(fm, fragments, titles);
        mOrderVp.setAdapter(pagerAdapter);
        // Keeps the tab strip in step when the user swipes between pages.
        mOrderVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mHeaderTl));

        // Must run after the tabs are added, because it looks up each tab with getTabAt.
        getViewTb(titles);

        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mOrderVp.setCurrentItem(tab.getPosition());
                // Sends the new position with the shared titles list to any EventBus subscriber.
                EventBus.getDefault().post(new Event(tab.getPosition(), titles));
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setStatus(tab);
            }
        };
        mHeaderTl.addOnTabSelectedListener(onTabSelectedListener);
        // TabLayout selects the first tab when it is added, before this listener exists, so tab 0
        // is announced here by hand.
        EventBus.getDefault().post(new Event(0,titles));
    }



    /**
     * Gives each tab a custom view carrying its title in both text views. With 3 names, 3 views
     * are set, and then tab 0 alone is shown as selected: selected text visible, unselected text
     * gone, indicator visible.
     */
    private void getViewTb(List<String> names) {
        for (int i = 0; i < names.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.tb_item, null);
            TextView tv_yes = (TextView) view.findViewById(R.id.tv_yes);
            TextView tv_no = (TextView) view.findViewById(R.id.tv_no);
            tv_yes.setText(names.get(i));
            tv_no.setText(names.get(i));
            mHeaderTl.getTabAt(i).setCustomView(view);
        }

        TextView tv_yes = (TextView) mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_yes);
        TextView tv_no = (TextView) mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_no);

        tv_yes.setVisibility(View.VISIBLE);
        tv_no.setVisibility(View.GONE);
        ImageView view = (ImageView) mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.view);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the selected tab show its selected text and indicator, and makes every other tab show
     * its unselected text without the indicator. For example, selecting tab 2 switches tabs 0 and
     * 1 to the unselected look. It needs the custom views set by getViewTb, and it is also called
     * on reselect.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mHeaderTl.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                TextView tv_yes = (TextView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_yes);
                TextView tv_no = (TextView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_no);
                tv_yes.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                ImageView view = (ImageView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.view);
                view.setVisibility(View.VISIBLE);
            } else {
                TextView tv_yes = (TextView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_yes);
                TextView tv_no = (TextView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_no);
                tv_yes.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
                ImageView view = (ImageView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.view);
                view.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Each banner page is a white, center-cropped ImageView. updateUI loads the entity's banner
     * URL with 15-pixel rounded corners and shows the placeholder while loading and on error.
     */
    private void banner(RBanner cb, List<HomeBannerEntity> list) {
        cb.setPages(new RBanner.ViewCreator<HomeBannerEntity>() {
                        @Override
                        public View createView(Context context, int position) {
                            ImageView imageView = new ImageView(context);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageView.setBackgroundColor(ContextCompat.getColor(HomeSchoolActivity.this.mContext, R.color.colorWhite));
                            return imageView;
                        }

                        @Override
                        public void updateUI(Context context, View view, int position, HomeBannerEntity data) {
                            Glide.with(context)
                                    .load(data.getBannerUrl())
                                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(15)))
                                    .error(R.mipmap.icon_long_chang_zhan)
                                    .placeholder(R.mipmap.icon_long_chang_zhan)
                                    .into((ImageView) view);
                        }
                    }, list
        );
        cb.setOnPageClickListener(new RBanner.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position, Object data) {

                    }
                });

// 开始翻页，每隔2秒翻一页
        cb.startTurning(2000);
    }


}
