/*
 * Shows three collection lists as pages of a ViewPager under a TabLayout that uses custom tab
 * views. prepareOrder adds the tabs in title order, creates three fragments in that same order,
 * and links pager and tabs in both directions. It then replaces each tab's view with a tb_item
 * layout holding a selected text, an unselected text and an indicator. setStatus shows the
 * selected set on one tab and the unselected set on the rest. Tabs must exist before getViewTb
 * runs, because it looks each one up by its title index.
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
import com.belrivel.qzzj.activity.two.fragment.MineCollectFragment;
import com.belrivel.qzzj.activity.two.fragment.MineCollectMarketFragment;
import com.belrivel.qzzj.activity.two.fragment.MineCollectStudyFragment;
import com.belrivel.qzzj.adapter.AskPagerAdapter;
import com.belrivel.qzzj.databinding.ActivityStudentQdBinding;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseRxActivity {
    /**
     * Looked up by id in initResView rather than through the binding; prepareOrder and the tab
     * helpers use it.
     */
    private TabLayout mHeaderTl;
    private ActivityStudentQdBinding binding;
    /**
     * Replaced by a new list in prepareOrder; position i labels tab i and pager page i.
     */
    private List<String> titles = new ArrayList<>();

    /**
     * Same order as titles, so index i in both lists refers to the same page.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Pager holding the three fragments; found by id like the tab layout.
     */
    private ViewPager mOrderVp;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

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
        binding.title.tvTitle.setText("我的收藏");
        mHeaderTl = findViewById(R.id.tb_title);
        mOrderVp = findViewById(R.id.vp_order);

        // Runs after both views are found, since every step inside it uses them.
        prepareOrder();
    }

    /**
     * No presenter is used on this screen.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void prepareOrder(){
        // Fragments are cleared and titles replaced, so both lists start empty before pages are
        // added.
        fragments.clear();

        titles=new ArrayList<>();
        titles.add("学习");
        titles.add("\u8df3\u7619\u5e02\u573a");
        titles.add("失物招领");
        //标题栏添加到tablelayout中
        for (int i=0;i<titles.size();i++){
            mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(i)));
        }
        MineCollectStudyFragment completeFragment=new MineCollectStudyFragment();
        fragments.add(completeFragment);
        MineCollectMarketFragment paymentFragment=new MineCollectMarketFragment();
        fragments.add(paymentFragment);
        MineCollectFragment notPaidFragment=new MineCollectFragment();
        fragments.add(notPaidFragment);


        FragmentManager manager=getSupportFragmentManager();
        mOrderVp.setOffscreenPageLimit(0);
        mOrderVp.setAdapter(new AskPagerAdapter(manager,fragments,titles));
        // Pager swipes move the tab selection; the tab listener below does the reverse, keeping
        // both in step.
        mOrderVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mHeaderTl));
        // Called after the tabs are added, since it fetches each tab by its index in the list.
        getViewTb(titles);
        mHeaderTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switches the page, then swaps which text and indicator each tab shows.
                mOrderVp.setCurrentItem(tab.getPosition());
                setStatus(tab);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab applies the same state again; the page does not change.
                setStatus(tab);

            }
        });
    }
    private void getViewTb(List<String> list){
        for (int i=0;i<list.size();i++){
            // Each tab gets its own tb_item view, with the title written into both the selected
            // and the unselected text.
            View view= LayoutInflater.from(this).inflate(R.layout.tb_item,null);
            TextView tv_yes=view.findViewById(R.id.tv_yes);
            tv_yes.setText(list.get(i));
            //未选中时
            TextView tv_no=view.findViewById(R.id.tv_no);
            tv_no.setText(list.get(i));
            mHeaderTl.getTabAt(i).setCustomView(view);
        }
        //设置第一项被选中
        TextView textView=mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_yes);
        textView.setVisibility(View.VISIBLE);
        TextView textNo=mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_no);
        textNo.setVisibility(View.GONE);
        ImageView  view=mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.view);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Loops over every tab. The one at the given position shows tv_yes and the indicator and hides
     * tv_no, while all others do the reverse. With three tabs and position 1, only tab 1 shows its
     * selected state.
     */
    private void setStatus(TabLayout.Tab tab){
        for (int i=0;i<mHeaderTl.getTabCount();i++){
            if (i == tab.getPosition()) {
                TextView textViewY = (TextView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_yes);
                textViewY.setVisibility(View.VISIBLE);

                TextView textViewO = (TextView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_no);
                textViewO.setVisibility(View.GONE);

                ImageView view = mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.view);
                view.setVisibility(View.VISIBLE);
            } else {
                TextView textViewY = (TextView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_yes);
                textViewY.setVisibility(View.GONE);

                TextView textViewO = (TextView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_no);
                textViewO.setVisibility(View.VISIBLE);

                ImageView view = mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.view);
                view.setVisibility(View.GONE);
            }
        }
    }
}
