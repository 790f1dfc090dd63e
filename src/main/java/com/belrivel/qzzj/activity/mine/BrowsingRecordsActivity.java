/*
 * Shows two pages of browsing records, liked items and viewed items, in a ViewPager whose tabs use
 * custom views with a selected and an unselected label. initResView sets up the toolbar and then
 * calls prepareOrder. prepareOrder builds the pages, the tabs and their custom views, picks a
 * start page from the "page" extra, and links tabs and pager in both directions. Each tab
 * selection posts an Event on the default EventBus with the tab position and the title list.
 * setStatus repaints every tab view so only the chosen tab shows its selected state.
 */
package com.belrivel.qzzj.activity.mine;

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
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.AskPagerAdapter;
import com.belrivel.qzzj.databinding.ActivityBrowsingRecordsBinding;
import com.belrivel.qzzj.fragment.MyLookFragment;
import com.belrivel.qzzj.fragment.mine.MyZanFragment;
import com.belrivel.qzzj.util.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BrowsingRecordsActivity extends BaseRxActivity {
    private ActivityBrowsingRecordsBinding binding;

    /**
     * 切换分页
     */
    private TabLayout mHeaderTl;
    private ViewPager mOrderVp;
    /**
     * Tab titles in page order: index i names the fragment at index i of fragments, and this same
     * list travels inside each posted Event.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityBrowsingRecordsBinding.inflate(mInflater);
        return binding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initResView() {
        binding.toolbar.back.setOnClickListener(view -> finish());
        binding.toolbar.tvTitle.setText("浏览记录");
        // The tab bar and pager are looked up by id rather than through binding, and prepareOrder
        // needs both set before it runs.
        mHeaderTl = findViewById(R.id.tb_title);
        mOrderVp = findViewById(R.id.vp_order);
        prepareOrder();

    }

    /**
     * 我的点赞、我的查看
     */
    private void prepareOrder() {
        fragments.clear();
        titles = new ArrayList<>();

        titles.add("我的点赞");
        titles.add("我的查看");

        fragments = new ArrayList<>();

        fragments.add(new MyZanFragment());
        fragments.add(new MyLookFragment());


        // The tabs must exist before getViewTb runs, because it calls getTabAt(i) for each title
        // and a missing tab would return null.
        mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(0)));
        mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(1)));

        FragmentManager fragmentManager = getSupportFragmentManager();

        mOrderVp.setOffscreenPageLimit(0);
        mOrderVp.setAdapter(new AskPagerAdapter(fragmentManager, fragments, titles));
        // Swiping the pager selects the matching tab, and the tab listener added below moves the
        // pager when a tab is selected, so the two stay in step both ways.
        mOrderVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mHeaderTl));
        getViewTb(titles);

        // The optional "page" extra picks the start page. The tab listener is not attached yet, so
        // setStatus is called by hand to repaint the tab views. A missing or unmatched value
        // leaves page 0 showing.
        if (getIntent().getStringExtra("page") != null) {

            switch (getIntent().getStringExtra("page")) {
                case "0":
                    mOrderVp.setCurrentItem(0);
                    setStatus(mHeaderTl.getTabAt(0));
                    break;
                case "1":
                    mOrderVp.setCurrentItem(1);
                    setStatus(mHeaderTl.getTabAt(1));
                    break;
                case "2":
                    mOrderVp.setCurrentItem(2);
                    setStatus(mHeaderTl.getTabAt(2));
                    break;
            }
        }

        // This listener is added after the start page is set, so that first move posts no Event
        // from here.
        mHeaderTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mOrderVp.setCurrentItem(tab.getPosition());
                // Listeners on the default bus get the new position together with the whole title
                // list, for example position 1 when the viewed tab is chosen.
                EventBus.getDefault().post(new Event(tab.getPosition(), titles));
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab does not call onTabSelected, so only the tab views are
                // repainted and no Event is posted.
                setStatus(tab);
            }
        });

        // This Event is posted once, after all the wiring, with position 0 whatever start page the
        // extra chose.
        EventBus.getDefault().post(new Event(0, titles));

    }

    /**
     * 自定义tablayout
     *
     * @param sList
     */
    private void getViewTb(List<String> sList) {
        for (int i = 0; i < sList.size(); i++) {
            // Each title gets one tb_item view. tv_yes and tv_no both carry the title, and their
            // visibility decides which one shows.
            View view = LayoutInflater.from(this).inflate(R.layout.tb_item, null);
            TextView tv_yes = view.findViewById(R.id.tv_yes);
            TextView tv_no = view.findViewById(R.id.tv_no);
            tv_yes.setText(sList.get(i));
            tv_no.setText(sList.get(i));
            mHeaderTl.getTabAt(i).setCustomView(view);
        }

        // Tab 0 starts in its selected state: tv_yes and the indicator view are visible and tv_no
        // is hidden.
        mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_yes).setVisibility(View.VISIBLE);
        mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_no).setVisibility(View.GONE);
        mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.view).setVisibility(View.VISIBLE);

    }

    /**
     * 切换状态
     *
     * @param tab
     */
    private void setStatus(TabLayout.Tab tab) {
        // Walks every tab, so any earlier selection is cleared. The tab at tab.getPosition() shows
        // tv_yes and the indicator, and the rest show tv_no. Every tab needs a custom view from
        // getViewTb, or getCustomView() returns null.
        for (int i = 0; i < mHeaderTl.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_yes).setVisibility(View.VISIBLE);
                mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_no).setVisibility(View.GONE);
                mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.view).setVisibility(View.VISIBLE);
            } else {
                mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_yes).setVisibility(View.GONE);
                mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_no).setVisibility(View.VISIBLE);
                mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.view).setVisibility(View.GONE);
            }
        }
    }
}
