/*
 * Shows a leave-approval screen whose four tabs (all, pending, approved, rejected) each have their
 * own StudentListFragment in a ViewPager. initResView wires the back button and title, then
 * prepareOrder builds tabs and pages in the same index order, puts a custom view on each tab and
 * links swipes and taps both ways. Every tab selection posts an EventType on the default EventBus
 * with the position, the tag "student" and the title list, and one extra post for position 0 ends
 * setup.
 */
package com.belrivel.qzzj.activity.two;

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
import com.belrivel.qzzj.activity.two.fragment.StudentListFragment;
import com.belrivel.qzzj.adapter.AskPagerAdapter;
import com.belrivel.qzzj.databinding.ActivityStudentQdBinding;
import com.belrivel.qzzj.util.EventType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudentQingJiaActivity extends BaseRxActivity {
    private TabLayout mHeaderTl;
    private ViewPager mOrderVp;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private ActivityStudentQdBinding binding;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();

        binding = ActivityStudentQdBinding.inflate(LayoutInflater.from(mContext));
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
        binding.title.tvTitle.setText("请假审批");

        mHeaderTl = findViewById(R.id.tb_title);
        mOrderVp = findViewById(R.id.vp_order);

        // Depends on mHeaderTl and mOrderVp being found first, since it adds tabs and sets the
        // adapter on them.
        prepareOrder();
    }

    private void prepareOrder() {
        // Clearing fragments and rebuilding titles keeps titles.get(i) and fragments.get(i)
        // describing the same page.
        fragments.clear();
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待审批");
        titles.add("已审批");
        titles.add("已驳回");

        for (int i = 0; i < titles.size(); i++) {
            // The first addTab makes TabLayout select tab 0 by itself, before any selection
            // listener exists, so getViewTb sets the first highlight by hand.
            mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(i)));

            StudentListFragment orderFragment = new StudentListFragment();
            fragments.add(orderFragment);
        }
        FragmentManager fm = getSupportFragmentManager();
        // ViewPager treats a limit below 1 as 1, so the neighbouring pages are still kept alive.
        mOrderVp.setOffscreenPageLimit(0);
        mOrderVp.setAdapter(new AskPagerAdapter(fm, fragments, titles));
        // Swipes select the matching tab through this listener, which then fires onTabSelected
        // below, so the event post and highlight follow swipes as well as taps.
        mOrderVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mHeaderTl));

        getViewTb(titles);

        mHeaderTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                mOrderVp.setCurrentItem(tab.getPosition());
                // A plain post reaches only subscribers registered at that moment; nothing is kept
                // for later ones.
                EventBus.getDefault().post(new EventType(tab.getPosition(), "student", titles));
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting only reapplies the highlight; no event is posted and the pager stays
                // put.
                setStatus(tab);
            }
        });

        // Announces position 0, for which onTabSelected never ran.
        EventBus.getDefault().post(new EventType(0, "student", titles));
    }


    /**
     * Must run after the addTab loop, since getTabAt(i) is read for every title. The same text
     * goes into tv_yes (selected look) and tv_no (unselected look), then tab 0 is shown selected;
     * other tabs keep tb_item's default visibility until setStatus first runs.
     */
    private void getViewTb(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.tb_item, null);

            TextView tv_yes = view.findViewById(R.id.tv_yes);
            tv_yes.setText(list.get(i));

            TextView tv_no = view.findViewById(R.id.tv_no);
            tv_no.setText(list.get(i));

            mHeaderTl.getTabAt(i).setCustomView(view);
        }

        TextView tv_yes0 = mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_yes);
        tv_yes0.setVisibility(View.VISIBLE);

        TextView tv_no0 = mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_no);
        tv_no0.setVisibility(View.GONE);

        ImageView imageView = mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.view);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * The tab at tab.getPosition() shows tv_yes and the indicator image and hides tv_no; every
     * other tab gets the reverse. Picking position 2 of 4 leaves tabs 0, 1 and 3 showing only
     * tv_no. Each tab needs the custom view from getViewTb.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mHeaderTl.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                TextView tv_yes0 = mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_yes);
                tv_yes0.setVisibility(View.VISIBLE);

                TextView tv_no0 = mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_no);
                tv_no0.setVisibility(View.GONE);

                ImageView imageView = mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.view);
                imageView.setVisibility(View.VISIBLE);
            } else {
                TextView tv_yes0 = mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_yes);
                tv_yes0.setVisibility(View.GONE);

                TextView tv_no0 = mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_no);
                tv_no0.setVisibility(View.VISIBLE);

                ImageView imageView = mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.view);
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
