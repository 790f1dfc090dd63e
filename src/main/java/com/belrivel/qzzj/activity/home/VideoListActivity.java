/*
 * Builds a tabbed screen of video categories. Each category gets a tab and a VideoListFragment
 * page in a ViewPager. initResView asks the presenter for the first page of videos with an empty
 * type. The VideoListHome callback passes the returned category list to prepareOrder, which builds
 * the tabs and pages, opens the tab matching the intent's "id" extra, and posts an EventBus event
 * with the selected position and all category ids. getViewTb and setStatus switch each tab's
 * custom view between its selected and unselected looks.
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

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.AskPagerAdapter;
import com.belrivel.qzzj.bean.VideoListBean;
import com.belrivel.qzzj.bean.VideoListSearchBean;
import com.belrivel.qzzj.contract.VideoListView;
import com.belrivel.qzzj.databinding.ActivityVideoListBinding;
import com.belrivel.qzzj.fragment.home.VideoListFragment;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.present.VideoListPresent;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 视频列表
public class VideoListActivity extends BaseRxActivity<VideoListPresent> implements VideoListView {
    private ActivityVideoListBinding binding;

    private TabLayout mHeaderTl;
    private ViewPager mOrderVp;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Category ids as strings, kept in the same order as titles and fragments. It is posted with
     * every tab event and matched against the intent's "id" extra.
     */
    private List<String> ids;

    @Override
    protected VideoListPresent createPresenter() {
        return new VideoListPresent();
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityVideoListBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.title.iv.setVisibility(View.VISIBLE);
        binding.title.iv.setImageResource(R.mipmap.icon_search_gray);
        binding.title.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(
                        VideoListActivity.this, SearchFirstActivity.class));
            }
        });

        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.title.tvTitle.setText("视频学习");

        mHeaderTl = (TabLayout) findViewById(R.id.tb_title);
        mOrderVp = (ViewPager) findViewById(R.id.vp_order);

        HashMap<String, Object> obj = new HashMap<>();
        obj.put("token", SPUtil.getString(mContext, "token", ""));
        obj.put("page", "1");
        // An empty type with page 1; the response's type list supplies the tabs.
        obj.put("type", "");
        mPresenter.VideoList(obj);
    }

    /**
     * Titles and ids are rebuilt and fragments cleared, so the three lists stay index-aligned with
     * the tabs added here.
     */
    private void prepareOrder(List<VideoListBean.Data.TypeList> list) {
        String id = getIntent().getStringExtra("id");
        fragments.clear();

        titles = new ArrayList<>();
        ids = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            titles.add(list.get(i).getTitle());
            // Converted to a string so it can be compared with the string "id" extra below.
            ids.add(list.get(i).getId() + "");
        }

        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab titleTb = mHeaderTl.newTab().setText(titles.get(i));
            mHeaderTl.addTab(titleTb);
            VideoListFragment fragment = new VideoListFragment();
            fragments.add(fragment);
        }

        FragmentManager fm = getSupportFragmentManager();
        mOrderVp.setOffscreenPageLimit(0);
        mOrderVp.setAdapter(new AskPagerAdapter(fm, fragments, titles));
        mOrderVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mHeaderTl));

        // This listener is added after the tabs, so TabLayout's automatic selection of the first
        // added tab does not reach it. The explicit EventBus posts below cover the opening tab.
        mHeaderTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mOrderVp.setCurrentItem(tab.getPosition());
                // Subscribers get the tab index together with the full ids list, so they can look
                // up the category id for that index.
                EventBus.getDefault().post(new EventType(tab.getPosition(), "videoList", ids)); // 视频列表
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

        // "0" opens the first tab. Any other value is looked up in ids.
        if (id.equals("0")) {
            getViewTb(titles, 0);
            mOrderVp.setCurrentItem(0);
            EventBus.getDefault().post(new EventType(0, "videoList", ids));
        } else {
            int pos = 0;
            // Every entry is checked and the last match wins. With no match pos stays 0. Example:
            // ids ["3","7","9"] and id "7" give pos 1.
            for (int i = 0; i < ids.size(); i++) {
                if (ids.get(i).equals(id)) {
                    pos = i;
                }
            }
            getViewTb(titles, pos);
            mOrderVp.setCurrentItem(pos);
            EventBus.getDefault().post(new EventType(pos, "videoList", ids));
        }
    }

    /**
     * Each tab's custom view holds the title twice, with tv_yes for the selected look and tv_no
     * for the unselected one. Only the chosen tab's visibility is set here; the other tabs keep
     * the layout's defaults.
     */
    private void getViewTb(List<String> lists, int pos) {
        for (int i = 0; i < lists.size(); i++) {
            View view = LayoutInflater.from(VideoListActivity.this).inflate(R.layout.tb_item, null);
            ((TextView) view.findViewById(R.id.tv_yes)).setText(lists.get(i));
            ((TextView) view.findViewById(R.id.tv_no)).setText(lists.get(i));
            mHeaderTl.getTabAt(i).setCustomView(view);
        }
        ((TextView) mHeaderTl.getTabAt(pos).getCustomView().findViewById(R.id.tv_yes)).setVisibility(View.VISIBLE);
        ((TextView) mHeaderTl.getTabAt(pos).getCustomView().findViewById(R.id.tv_no)).setVisibility(View.GONE);
        ((ImageView) mHeaderTl.getTabAt(pos).getCustomView().findViewById(R.id.view)).setVisibility(View.VISIBLE);
    }

    /**
     * For the given tab, shows tv_yes and the indicator and hides tv_no; for every other tab it
     * does the reverse. It runs on both select and reselect.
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
    public void VideoListHome(VideoListBean result) {
        prepareOrder(result.getData().getType_list());
    }

    @Override
    public void VideoListSearch(VideoListSearchBean result) {

    }

    @Override
    public void Collect(BaseBean result) {

    }
}
