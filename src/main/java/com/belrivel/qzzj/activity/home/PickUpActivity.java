/*
 * Shows a tabbed screen of photography-knowledge categories. On setup it asks the presenter for
 * the first page of the list with an empty type, and the presenter answers through PickUpHome,
 * which passes the category list to prepareOrder. That method builds one tab and one
 * PickUpListFragment per category and links the ViewPager and TabLayout in both directions. Each
 * tab gets a custom view whose selected look setStatus toggles. The chosen category is not handed
 * to the fragments directly; it is posted on the default EventBus as an EventType carrying the tab
 * index, the "pickup" tag and the full id list.
 */
package com.belrivel.qzzj.activity.home;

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
import com.belrivel.qzzj.bean.PickUpBean;
import com.belrivel.qzzj.contract.PickUpView;
import com.belrivel.qzzj.databinding.ActivityPickUpBinding;
import com.belrivel.qzzj.fragment.home.PickUpListFragment;
import com.belrivel.qzzj.present.PickUpPresnet;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PickUpActivity extends BaseRxActivity<PickUpPresnet> implements PickUpView {

    private ActivityPickUpBinding binding;

    private                    ViewPager     mOrderVp;
    private                    TabLayout     mHeaderTl;
    /**
     * Category titles and their ids, rebuilt together in prepareOrder and kept index-aligned, so
     * tab i matches titles.get(i) and ids.get(i).
     */
    private                    List<String>  titles    = new ArrayList<>();
    private                    List<String>  ids    ;
    private                    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected PickUpPresnet createPresenter() {
        return new PickUpPresnet();
    }


    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        this.binding = ActivityPickUpBinding.inflate(LayoutInflater.from(mContext));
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
        binding.title.tvTitle.setText("摄影知识");

        mHeaderTl = findViewById(R.id.tb_title);
        mOrderVp = findViewById(R.id.vp_order);

        // The token comes from shared preferences and is empty if none was stored; page 1 with an
        // empty type fetches the first page, whose type_list supplies the tabs.
        HashMap<String,Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext,"token",""));
        map.put("page","1");
        map.put("type","");
        mPresenter.PickUpList(map);
    }

    private void prepareOrder(List<PickUpBean.Data.TypeList> titles) {

        fragments.clear();

        this.titles = new ArrayList<>();
        ids = new ArrayList<>();

        for (int i = 0; i < titles.size(); i++) {
            this.titles.add(titles.get(i).getTitle());
            // Ids are turned into strings with "" + so they can travel in the EventType list; e.g.
            // id 7 becomes "7".
            ids.add(""+titles.get(i).getId());
        }

        for (int i = 0; i < this.titles.size(); i++) {
            mHeaderTl.addTab(mHeaderTl.newTab().setText(this.titles.get(i)));
            // Fragments are created without arguments; they learn their category only from the
            // EventBus events posted below.
            PickUpListFragment pu = new PickUpListFragment();
            fragments.add(pu);
        }

        FragmentManager fm = getSupportFragmentManager();

        mOrderVp.setOffscreenPageLimit(0);

        mOrderVp.setAdapter(new AskPagerAdapter(fm, fragments, this.titles));
        // Swipes move the selected tab through this listener, and selecting a tab fires
        // onTabSelected, so a swipe also posts the event and restyles the tabs.
        mOrderVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mHeaderTl));
        // Must run after the tabs are added, since it fetches each tab by index.
        getViewTb(this.titles);

        mHeaderTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mOrderVp.setCurrentItem(tab.getPosition());
                // Posts the index together with every id, so the receiver pairs them itself; e.g.
                // tab 2 pairs with ids.get(2).
                EventBus.getDefault().post(new EventType(tab.getPosition(), "pickup",ids));
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab only restyles it and posts no event.
                setStatus(tab);
            }
        });
        //默认展示第一个分类
        EventBus.getDefault().post(new EventType(0, "pickup",ids));
    }

    private void getViewTb(List<String> titles) {
        for (int i = 0; i < titles.size(); i++) {
            // Each tab gets its own tb_item holding two copies of the title: tv_yes for the
            // selected look and tv_no for the unselected one.
            View view = LayoutInflater.from(PickUpActivity.this).inflate(R.layout.tb_item, null);
            TextView tvYes = view.findViewById(R.id.tv_yes);
            tvYes.setText(titles.get(i));
            TextView tvNo = view.findViewById(R.id.tv_no);
            tvNo.setText(titles.get(i));
            mHeaderTl.getTabAt(i).setCustomView(view);
        }
        // With no categories there is no tab 0 to mark, so this returns before getTabAt(0) is
        // used.
        if (titles.isEmpty()) {
            return;
        }
        ((TextView)mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_yes)).setVisibility(View.VISIBLE);
        ((TextView)mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_no)).setVisibility(View.GONE);
        ((ImageView)mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.view)).setVisibility(View.VISIBLE);
    }

    private void setStatus(TabLayout.Tab tab) {
        // Walks every tab. The tab at the given position shows tv_yes and the indicator image, and
        // every other tab shows tv_no. This relies on each tab already having its custom view from
        // getViewTb.
        for (int i = 0; i < mHeaderTl.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                ((TextView)mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_yes)).setVisibility(View.VISIBLE);
                ((TextView)mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_no)).setVisibility(View.GONE);
                ((ImageView)mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.view)).setVisibility(View.VISIBLE);
            } else {
                ((TextView)mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_yes)).setVisibility(View.GONE);
                ((TextView)mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_no)).setVisibility(View.VISIBLE);
                ((ImageView)mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.view)).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void PickUpHome(PickUpBean bean) {
        prepareOrder(bean.getData().getType_list());
    }
}
