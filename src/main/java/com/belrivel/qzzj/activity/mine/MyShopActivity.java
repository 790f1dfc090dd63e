/*
 * Shows three tabs over a ViewPager. Pages 1 and 2 are a MarketFragment and a GoodsLoseFragment,
 * while selecting tab 0 opens MineLeaveActivity instead of paging. prepareOrder, run from
 * initResView, builds the titles and fragments, adds the tabs and attaches the adapter. It then
 * gives each tab a custom view through getViewTb before setStatus reads those views. The optional
 * "page" extra picks the start: "0" launches MineLeaveActivity, while "1" and "2" move the pager.
 * Later selections of tab 1 or 2 move the pager, repaint the tabs and post an Event with the
 * position and titles on the default EventBus.
 */
package com.belrivel.qzzj.activity.mine;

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
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.two.MineLeaveActivity;
import com.belrivel.qzzj.adapter.AskPagerAdapter;
import com.belrivel.qzzj.databinding.ActivityMyShopBinding;
import com.belrivel.qzzj.fragment.mine.GoodsLoseFragment;
import com.belrivel.qzzj.fragment.mine.MarketFragment;
import com.belrivel.qzzj.fragment.mine.PostItFragment;
import com.belrivel.qzzj.util.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyShopActivity extends BaseRxActivity implements View.OnClickListener  {
    private ActivityMyShopBinding binding;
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
        binding = ActivityMyShopBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.toolbar.tvTitle.setText("我的发布");
        binding.toolbar.back.setOnClickListener(this);

        mHeaderTl = (TabLayout) findViewById(R.id.tb_title);
        mOrderVp = (ViewPager) findViewById(R.id.vp_order);


        prepareOrder();

    }

    private void prepareOrder() {
        fragments.clear();
        titles = new ArrayList<>();
        titles.add("我的请假");
        titles.add("跳蚤市场");
        titles.add("失物招领");

        fragments = new ArrayList<>();
        // PostItFragment is page 0 and shows at start, but selecting tab 0 later launches
        // MineLeaveActivity instead of paging to it.
        fragments.add(new PostItFragment());
        fragments.add(new MarketFragment());
        fragments.add(new GoodsLoseFragment());

        // The tabs must exist before getViewTb runs, because it calls getTabAt for every title
        // index.
        mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(0)));
        mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(1)));
        mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(2)));

        FragmentManager childFragmentManager = getSupportFragmentManager();
        mOrderVp.setOffscreenPageLimit(0);
        mOrderVp.setAdapter(new AskPagerAdapter(childFragmentManager, fragments, titles));
        // Swiping back to page 0 selects tab 0, so it also launches MineLeaveActivity through the
        // listener below.
        mOrderVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mHeaderTl));
        getViewTb(titles);

        // The extra is optional here: with no extra, or an unknown value, page 0 stays shown and
        // nothing is launched.
        if (getIntent().getStringExtra("page") != null) {

            switch (getIntent().getStringExtra("page")){
                case "0":
                    // For "0" the pager stays on page 0 and MineLeaveActivity opens on top of this
                    // screen.
                    Intent intent = new Intent(mContext, MineLeaveActivity.class);
                    startActivity(intent);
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

        // Registered after the start handling, so the choice made above posts no Event.
        mHeaderTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 neither moves the pager nor calls setStatus. The custom views therefore
                // keep the previous tab's selected look while the tab strip has tab 0 selected.
                if (tab.getPosition()==0){
                    Intent intent = new Intent(mContext, MineLeaveActivity.class);
                    startActivity(intent);
                }else {
                    mOrderVp.setCurrentItem(tab.getPosition());
                    EventBus.getDefault().post(new Event(tab.getPosition(), titles));
                    setStatus(tab);
                }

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
        // Posts position 0 once at start, whatever the "page" extra chose.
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
