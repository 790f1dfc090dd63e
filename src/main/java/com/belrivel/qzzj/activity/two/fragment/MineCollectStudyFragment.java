/*
 * Hosts three fixed pages, MineStudyFragment, MineStudyVideoFragment and MineStudyDownFragment, in
 * a ViewPager under a TabLayout titled study materials, video and resource downloads. prepareOrder
 * adds one tab per title, builds the pages in the same order on the child fragment manager, links
 * swipes to tabs and taps to the pager, and gives each tab a custom view. setStatus keeps only the
 * chosen tab's custom view in its selected look; unlike the leave screen, no event is posted on
 * selection.
 */
package com.belrivel.qzzj.activity.two.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.frame.BasePresenter;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.AskPagerAdapter;
import com.belrivel.qzzj.databinding.FragmentCollectStudyBinding;

import java.util.ArrayList;
import java.util.List;

public class MineCollectStudyFragment extends BaseRxFragment {
    private TabLayout mHeaderTl;
    private ViewPager mOrderVp;
    private List<String> titles = new ArrayList<>();
    /**
     * Pages in tab order: index i belongs to titles.get(i).
     */
    private final List<Fragment> fragments = new ArrayList<>();

    private FragmentCollectStudyBinding binding;

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without the container, so the root gets no layout params from it.
        binding = FragmentCollectStudyBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView(View inflate) {
        mHeaderTl = inflate.findViewById(R.id.tb_title);
        mOrderVp = inflate.findViewById(R.id.vp_order);

        prepareOrder();

    }

    private void prepareOrder() {
        // Cleared so a second prepareOrder does not leave extra pages; tabs are not cleared and
        // would be added again.
        fragments.clear();
        titles = new ArrayList<>();
        titles.add("学习资料");
        titles.add("视频");
        titles.add("资源下载");

        for (int i = 0; i < titles.size(); i++) {
            mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(i)));

        }
        // Added in title order: study materials, video, downloads.
        MineStudyFragment orderFragment = new MineStudyFragment();
        fragments.add(orderFragment);

        MineStudyVideoFragment orderFragment1 = new MineStudyVideoFragment();
        fragments.add(orderFragment1);

        MineStudyDownFragment orderFragment3 = new MineStudyDownFragment();
        fragments.add(orderFragment3);

        // The child fragment manager ties the pages to this fragment rather than to the hosting
        // activity.
        FragmentManager fm = getChildFragmentManager();
        // ViewPager treats a limit below 1 as 1.
        mOrderVp.setOffscreenPageLimit(0);
        mOrderVp.setAdapter(new AskPagerAdapter(fm, fragments, titles));

        mOrderVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mHeaderTl));

        // Must follow the addTab loop, because it reads getTabAt(i) for each title.
        getViewTb(titles);

        mHeaderTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Swipes reach here too, via the page-change listener selecting the tab.
                mOrderVp.setCurrentItem(tab.getPosition());
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting only reapplies the highlight.
                setStatus(tab);
            }
        });
    }


    /**
     * Fills tb_item for each title with the same text in tv_yes and tv_no, then shows tab 0 as
     * selected, since TabLayout selected it on the first addTab before any listener was attached.
     */
    private void getViewTb(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.tb_item, null);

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
     * The tab at tab.getPosition() shows tv_yes and the indicator image and hides tv_no; each
     * other tab shows only tv_no. Picking 1 leaves tabs 0 and 2 unselected.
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
