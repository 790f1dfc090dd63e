/*
 * Shows four tabs over a ViewPager, each page a MyCallForPapersFragment of a different type, and
 * keeps the tab strip, the pager and a custom selected look in step. initResView calls
 * prepareOrder, which builds the titles and fragments, adds the tabs and attaches the adapter. It
 * then gives every tab a custom view through getViewTb, and that has to happen before any
 * setStatus call reads those views. The "page" extra of the launching Intent picks the start page.
 * Each later tab selection moves the pager, repaints the tabs and posts an Event with the position
 * and the titles on the default EventBus.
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
import com.belrivel.qzzj.databinding.ActivityMyPapersBinding;
import com.belrivel.qzzj.fragment.mine.MyCallForPapersFragment;
import com.belrivel.qzzj.util.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyPapersActivity extends BaseRxActivity implements View.OnClickListener  {
    private ActivityMyPapersBinding binding;
    private TabLayout mHeaderTl;
    private ViewPager mOrderVp;
    /**
     * Titles and tabs are matched by list index, and both lists are rebuilt in prepareOrder.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected View bindLayoutView() {
        // The status bar is set up before inflating, and the binding root is returned for the base
        // activity to use as this screen's layout.
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityMyPapersBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.toolbar.tvTitle.setText("我的征稿");
        binding.toolbar.back.setOnClickListener(this);
        mHeaderTl = (TabLayout) findViewById(R.id.tb_title);
        mOrderVp = (ViewPager) findViewById(R.id.vp_order);
        prepareOrder();

    }

    private void prepareOrder() {
        fragments.clear();
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("已征稿");
        titles.add("审核中");
        titles.add("征稿失败");

        fragments = new ArrayList<>();
        fragments.add(new MyCallForPapersFragment());
        // The first page keeps the fragment's default type while the others pass 2, 1 and 3, so
        // page and type numbers differ: page 1 is type 2, and page 2 is type 1.
        fragments.add(new MyCallForPapersFragment().setType(2));
        fragments.add(new MyCallForPapersFragment().setType(1));
        fragments.add(new MyCallForPapersFragment().setType(3));

        // The tabs must exist before getViewTb runs, because it calls getTabAt for every title
        // index.
        mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(0)));
        mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(1)));
        mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(2)));
        mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(3)));

        FragmentManager childFragmentManager = getSupportFragmentManager();
        mOrderVp.setOffscreenPageLimit(0);
        mOrderVp.setAdapter(new AskPagerAdapter(childFragmentManager, fragments, titles));
        // Swiping the pager selects the matching tab, which then fires the tab listener registered
        // further down.
        mOrderVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mHeaderTl));

        getViewTb(titles);
        // Switching on the String needs the "page" extra to be present. A value other than "0" to
        // "3" leaves page 0 showing with the look set by getViewTb. The tab listener is not
        // attached yet, so this choice posts no Event.
        switch (getIntent().getStringExtra("page")){
            case "0":
                mOrderVp.setCurrentItem(0 );
                setStatus(mHeaderTl.getTabAt(0));
                break;
            case "1":
                mOrderVp.setCurrentItem(1 );
                setStatus(mHeaderTl.getTabAt(1));
                break;
            case "2":
                mOrderVp.setCurrentItem(2);
                setStatus(mHeaderTl.getTabAt(2));
                break;
            case "3":
                mOrderVp.setCurrentItem(3);
                setStatus(mHeaderTl.getTabAt(3));
                break;
        }
        // Registered only after the start page is chosen, so only later taps or swipes reach it.
        mHeaderTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mOrderVp.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new Event(tab.getPosition(), titles));
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting repaints the tabs so the selected look is restored.
                setStatus(tab);
            }
        });
        // Posts position 0 once at start, whatever start page was chosen above.
        EventBus.getDefault().post(new Event(0, titles));

    }

    /**
     * Gives each tab a tb_item view holding two text views with the same title, one shown when the
     * tab is selected and one when it is not, plus an indicator image. Tab 0 is then painted as
     * selected. There must be at least as many tabs as titles, or getTabAt returns null.
     */
    private void getViewTb(List<String> titles) {
        for (int i =0;i < titles.size();i++){
            View view = LayoutInflater.from(this).inflate(R.layout.tb_item, null);
            TextView tv_yes = view.findViewById(R.id.tv_yes);
            TextView tv_no = view.findViewById(R.id.tv_no);
            tv_yes.setText(titles.get(i));
            tv_no.setText(titles.get(i));
            mHeaderTl.getTabAt(i).setCustomView(view);
        }
        ((TextView)mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_yes)).setVisibility(View.VISIBLE);
        ((TextView)mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_no)).setVisibility(View.GONE);
        ((ImageView) mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.view)).setVisibility(View.VISIBLE);

    }

    //修改选中状态
    private void setStatus(TabLayout.Tab tab) {
        // Walks every tab: the tab at the given position shows tv_yes and the indicator, and every
        // other tab shows tv_no. This relies on the custom views set by getViewTb.
        for (int i = 0;i<mHeaderTl.getTabCount();i++){
            if(i==tab.getPosition()){
                ((TextView)mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_yes)).setVisibility(View.VISIBLE);
                ((TextView)mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_no)).setVisibility(View.GONE);
                ((ImageView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.view)).setVisibility(View.VISIBLE);
            }else {
                ((TextView)mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_yes)).setVisibility(View.GONE);
                ((TextView)mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_no)).setVisibility(View.VISIBLE);
                ((ImageView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.view)).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back button is registered here, and it closes the activity.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
