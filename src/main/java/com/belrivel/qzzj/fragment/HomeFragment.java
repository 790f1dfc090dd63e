/*
 * Shows the home tab and refreshes it from the presenter each time it becomes visible: onResume
 * and onHiddenChanged both call loadHome, which sends the stored token. When the presenter calls
 * back HomeInfo, the answer is passed in turn to a looping banner, a notice flipper, a paged menu
 * grid and the news list. The banner list and menuPageCount are kept as fields because the page
 * listeners set in initResView read them later. Every menu entry click calls checkSign, and
 * onCheckSign then opens SignStudentActivity with the returned list.
 */
package com.belrivel.qzzj.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.widget.banner.RBanner;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.HomeNewsActivity;
import com.belrivel.qzzj.activity.two.SignStudentActivity;
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter;
import com.belrivel.qzzj.adapter.HomeNewsAdapter;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.base.UserHelper;
import com.belrivel.qzzj.bean.CheckSignResult;
import com.belrivel.qzzj.bean.HomeInfoBean;
import com.belrivel.qzzj.bean.MenuIndexBean;
import com.belrivel.qzzj.bean.UserResult;
import com.belrivel.qzzj.contract.HomeView;
import com.belrivel.qzzj.databinding.FragmentHomeBinding;
import com.belrivel.qzzj.databinding.NoticeItemBinding;
import com.belrivel.qzzj.present.HomePresent;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.HomeBannerEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Home tab (MainActivity tab 0): banner, notice flipper, paged menu grid (HomeBtnFragment pages)
 * and news, all from index/index. The sign-in menu entry first asks for the sign devices
 * (checkSign) and then opens SignStudentActivity with them.
 */
public class HomeFragment extends BaseRxFragment<HomePresent> implements HomeView {

    // Menu entries per grid page.
    private static final int PAGE_SIZE = 10;

    /**
     * Set in bindLayoutView; every other method uses it, so none of them may run before the view
     * is bound.
     */
    private FragmentHomeBinding binding;
    private HomeNewsAdapter newsAdapter;
    /**
     * Rebuilt on every HomeInfo; the banner click and page listeners read it by position, so it
     * must match what setPages was given.
     */
    private final List<HomeBannerEntity> bannerList = new ArrayList<>();
    /**
     * Number of menu pages from the last HomeInfo; the ViewPager2 callback uses it to size the
     * indicator.
     */
    private int menuPageCount;

    @Override
    protected HomePresent createPresenter() {
        return new HomePresent();
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {
        // The tab draws under the transparent status bar; the placeholder takes its height.
        ImmersionBar.setStatusBarView(this, binding.vPlaceHolder);

        // Starts with no data; HomeInfo fills it with the news list.
        newsAdapter = new HomeNewsAdapter(mContext, null);
        binding.rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvNews.setAdapter(newsAdapter);
        binding.tvMoreNews.setOnClickListener(v -> startActivity(new Intent(mContext, HomeNewsActivity.class)));

        binding.banner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.indicatorBanner.onPageChanged(bannerList.size(), position);
            }
        });

        // The menu pager keeps no saved state, so after recreation its position and pages come
        // only from the next HomeInfo.
        binding.bannerBtn.setSaveEnabled(false);
        binding.bannerBtn.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.indicator.onPageChanged(menuPageCount, position);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab skips the reload; onHiddenChanged loads the data when the tab is shown.
        if (!isHidden()) {
            loadHome();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // MainActivity leaves the status bar of tab 0 to this page.
            ImmersionBar.with(requireActivity()).reset()
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .init();
            // Each show reloads the data, in addition to each visible onResume.
            loadHome();
        }
    }

    private void loadHome() {
        HashMap<String, Object> map = new HashMap<>();
        // An empty token is sent when none is stored.
        map.put("token", SPUtil.getString(mContext, "token", ""));
        mPresenter.Home(map);
    }

    @Override
    public void HomeInfo(HomeInfoBean homeInfoBean) {
        HomeInfoBean.Data data = homeInfoBean.getData();
        // An answer with no data is dropped, and so is a late answer that arrives after the
        // fragment is detached.
        if (data == null || !isAdded()) {
            return;
        }
        // The school name comes from the cached user, not from the answer; with no cached user the
        // old text stays.
        UserResult.DataBean.UserShowBean user = UserHelper.INSTANCE.getUserInfo();
        if (user != null) {
            binding.tvSchoolName.setText(user.getSchool_name());
        }
        banner(data.getBanner_list());
        notices(data.getNotice_list());
        menu(data.getMenu_list());
        newsAdapter.setData(data.getNews_list());
    }

    private void banner(List<HomeInfoBean.Data.BannerList> banners) {
        // Cleared before refilling so that repeated loads do not pile up pages.
        bannerList.clear();
        if (banners != null) {
            for (HomeInfoBean.Data.BannerList b : banners) {
                HomeBannerEntity entity = new HomeBannerEntity();
                entity.setPicurl(b.getPicurl());
                entity.setLinkurl(b.getWeb_url());
                bannerList.add(entity);
            }
        }
        // Pages rotate every 2000 ms, set by startTurning at the end of this chain.
        binding.banner.setPages(new RBanner.ViewCreator<HomeBannerEntity>() {
            @Override
            public View createView(Context context, int position) {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                return iv;
            }

            @Override
            public void updateUI(Context context, View view, int position, HomeBannerEntity data) {
                // Glide loads each page's picture into the ImageView built in createView.
                Glide.with(context).load(data.getBannerUrl()).into((ImageView) view);
            }
        }, bannerList).setOnPageClickListener(new RBanner.OnPageClickListener() {
            @Override
            public void onPageClick(int position, Object o) {
                // A banner without a link does nothing.
                String url = bannerList.get(position).getLinkUrl();
                if (!TextUtils.isEmpty(url)) {
                    startActivity(new Intent(getActivity(), BaseWebActivity.class)
                            .putExtra("type", "banner")
                            .putExtra("url", url));
                }
            }
        }).startTurning(2000);
        // Resets the indicator to the first of bannerList.size() dots; later moves come from the
        // page listener.
        binding.indicatorBanner.onPageChanged(bannerList.size(), 0);
    }

    private void notices(List<HomeInfoBean.Data.NoticeList> notices) {
        // Stopped and emptied first so old notices do not stay when the new list is shorter or
        // null.
        binding.filpper.stopFlipping();
        binding.filpper.removeAllViews();
        if (notices == null) {
            return;
        }
        for (HomeInfoBean.Data.NoticeList notice : notices) {
            NoticeItemBinding item = NoticeItemBinding.inflate(getLayoutInflater(), binding.filpper, false);
            item.tv.setText(notice.getTitle());
            // Each notice opens its own web page with its own title, because the lambda captures
            // that iteration's notice.
            item.rlAll.setOnClickListener(v -> startActivity(new Intent(mContext, BaseWebActivity.class)
                    .putExtra("title", notice.getTitle())
                    .putExtra("url", notice.getWeb_url())));
            binding.filpper.addView(item.getRoot());
        }
        // A single notice stays still; two or more rotate every 3000 ms.
        if (notices.size() > 1) {
            binding.filpper.setFlipInterval(3000);
            binding.filpper.startFlipping();
        }
    }

    /**
     * Splits the menu into pages of PAGE_SIZE, one HomeBtnFragment each: 12 entries give 2 pages.
     */
    private void menu(List<MenuIndexBean.DataBean> menus) {
        List<Fragment> pages = new ArrayList<>();
        if (menus != null) {
            // subList is copied into a new list so each page holds its own entries rather than a
            // view of menus.
            for (int i = 0; i < menus.size(); i += PAGE_SIZE) {
                List<MenuIndexBean.DataBean> page = new ArrayList<>(menus.subList(i, Math.min(i + PAGE_SIZE, menus.size())));
                // Every entry on every page calls checkSign; the position is not used.
                pages.add(new HomeBtnFragment(page, (itemView, position) -> mPresenter.checkSign()));
            }
        }
        // This is 0 when menus is null or empty, which gives an empty pager and indicator.
        menuPageCount = pages.size();
        binding.bannerBtn.setAdapter(new FragmentForVp2Adapter(requireActivity(), pages));
        binding.indicator.onPageChanged(menuPageCount, 0);
    }

    @Override
    public void onCheckSign(CheckSignResult checkSignResult) {
        // Any code other than 200 shows the message and opens nothing.
        if (checkSignResult.getCode() != 200) {
            onFailure(checkSignResult.getMsg());
            return;
        }
        ArrayList<String> macs = new ArrayList<>();
        // A null data list still opens the page, with an empty list.
        if (checkSignResult.data != null) {
            macs.addAll(checkSignResult.data);
        }
        startActivity(new Intent(mContext, SignStudentActivity.class)
                .putStringArrayListExtra(SignStudentActivity.EXTRA_SIGN_MAC, macs));
    }
}
