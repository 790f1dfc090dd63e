/*
 * Shows the user's leave records in four tabs, each page a MineLeaveFragment built from its tab
 * index, and for users other than parents offers a button that opens GotoQJActivity for a result.
 * Tabs and the ViewPager are linked both ways: swiping selects the tab through
 * TabLayoutOnPageChangeListener, while selecting a tab moves the pager, restyles the custom tab
 * views and posts an EventType carrying the index, "qingjia" and the titles on EventBus. When
 * GotoQJActivity returns RESULT_OK, a DefaultEvent "event_leave_refresh" is posted so subscribers
 * can reload.
 */
package com.belrivel.qzzj.activity.two;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cc.runa.rsupport.base.activity.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.AskPagerAdapter;
import com.belrivel.qzzj.base.DefaultEvent;
import com.belrivel.qzzj.databinding.ActivityStudentQdBinding;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineLeaveActivity extends BaseActivity {

    /**
     * Pairs the startActivityForResult call with the check in onActivityResult.
     */
    private static final int REQUEST_CODE_APPLY = 101;

    private ActivityStudentQdBinding binding;
    private TabLayout mHeaderTl;
    private ViewPager mOrderVp;
    private List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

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
        // A missing userType reads as -1, so only a stored parent type hides the apply button;
        // every other value shows it.
        if (SPUtil.getInt(mContext,"userType",-1) == Constant.APP_TYPE_PARENTS){
            binding.title.blueText.setVisibility(View.GONE);
            binding.title.blueText.setText("我要请假");
        }else{
            binding.title.blueText.setVisibility(View.VISIBLE);
            binding.title.blueText.setText("我要请假");
        }
        binding.title.tvTitle.setText("我的请假");
        binding.title.blueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineLeaveActivity.this, GotoQJActivity.class);
                startActivityForResult(intent, REQUEST_CODE_APPLY);
            }
        });

        mHeaderTl = findViewById(R.id.tb_title);
        mOrderVp = findViewById(R.id.vp_order);

        prepareOrder();
    }

    /**
     * Tab i, fragment getInstance(i) and title i are added together, so the pager, the tab strip
     * and the events all share the same index.
     */
    private void prepareOrder() {
        fragments.clear();
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待审批");
        titles.add("已审批");
        titles.add("已驳回");
        for (int i = 0; i < titles.size(); i++) {
            mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(i)));
            fragments.add(MineLeaveFragment.getInstance(i));
        }

        FragmentManager manager = getSupportFragmentManager();
        // The offscreen limit equals the page count, so all four fragments are kept alive once
        // created.
        mOrderVp.setOffscreenPageLimit(titles.size());
        mOrderVp.setAdapter(new AskPagerAdapter(manager, fragments, titles));
        mOrderVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mHeaderTl));
        // Must run after the tabs exist, because getViewTb dereferences getTabAt(i) for each
        // title.
        getViewTb(titles);

        // Reselecting a tab only restyles it; no event is posted and the pager does not move.
        mHeaderTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mOrderVp.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new EventType(tab.getPosition(), "qingjia", titles));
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

        // The listener is attached after the first tab is already selected, so index 0 gets no
        // selection callback and is announced here instead.
        EventBus.getDefault().post(new EventType(0, "qingjia", titles));
    }

    /**
     * Each tab gets a tb_item view whose tv_yes and tv_no both show the title; only tab 0 is
     * switched to the selected look, the others keep the layout's default visibility until
     * setStatus runs.
     */
    private void getViewTb(List<String> lists) {
        for (int i = 0; i < lists.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.tb_item, null);
            ((TextView) view.findViewById(R.id.tv_yes)).setText(lists.get(i));
            ((TextView) view.findViewById(R.id.tv_no)).setText(lists.get(i));
            mHeaderTl.getTabAt(i).setCustomView(view);
        }
        ((TextView) mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_yes)).setVisibility(View.VISIBLE);
        ((TextView) mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_no)).setVisibility(View.GONE);
        ((ImageView) mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.view)).setVisibility(View.VISIBLE);
    }

    /**
     * The selected position shows tv_yes and the indicator image and every other tab shows tv_no,
     * so exactly one tab looks selected after each call.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back or cancel in the apply screen yields another result code, so no refresh event is
        // posted.
        if (requestCode == REQUEST_CODE_APPLY && resultCode == RESULT_OK) {
            EventBus.getDefault().post(new DefaultEvent<>("event_leave_refresh"));
        }
    }
}
