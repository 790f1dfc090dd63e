/*
 * Builds the social-contact screen: a toolbar, a tab strip and a view pager with a single
 * message-list page. prepareOrder fills parallel title and page lists, links tabs and pager both
 * ways, and gives every tab a custom view whose selected and unselected looks setStatus toggles.
 * Each tab selection, and the initial state, is announced on the default EventBus as an Event
 * carrying the position and the titles list. The right toolbar button and the dialog from
 * showGroupChat both open NewGroupActivity.
 */
package com.belrivel.qzzj.fragment.socialcontact;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.belrivel.qzzj.activity.socialcontact.NewGroupActivity;
import com.belrivel.qzzj.adapter.AskTwoPagerAdapter;
import com.belrivel.qzzj.databinding.FragmentSocialContactBinding;
import com.belrivel.qzzj.util.Event;
import com.belrivel.qzzj.view.dialog.GroupChatDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SocialContactFragment extends BaseRxFragment implements View.OnClickListener {
    private FragmentSocialContactBinding binding;
    private TabLayout mHeaderTl;
    private ViewPager mOrderVp;
    /**
     * Parallel with fragments: the title at index i labels the page at index i. Both lists are
     * replaced in prepareOrder, and the adapter receives the new lists.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSocialContactBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View inflate) {
        binding.toolbar.tvTitle.setText("家校通");
        // The right title button is hidden here, so its text and click listener take effect only
        // after something makes it visible.
        binding.toolbar.back.setVisibility(View.GONE);
        binding.toolbar.tvRightTitle.setVisibility(View.GONE);
        binding.toolbar.tvRightTitle.setText("创建群聊");
        binding.toolbar.tvRightTitle.setOnClickListener(this);
        mHeaderTl = binding.tbTitle;
        mOrderVp = binding.vpOrder;
        prepareOrder();
    }

    private void prepareOrder() {
        // The old page list is cleared before a new list replaces the field, so the previous
        // instance is emptied too.
        fragments.clear();
        titles = new ArrayList<>();
        titles.add("消息");

        fragments = new ArrayList<>();
        fragments.add(new NewsFragment());

        //  添加头部
        mHeaderTl.addTab(mHeaderTl.newTab().setText(titles.get(0)));
        // Pages are hosted through the activity's fragment manager, so the fragment must be
        // attached when this runs or getActivity() returns null.
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        //  设置多少页
        mOrderVp.setOffscreenPageLimit(titles.size());
        mOrderVp.setAdapter(new AskTwoPagerAdapter(supportFragmentManager, fragments, titles));
        //  viewpager绑定tablayout
        //  页卡改变监听事件
        mOrderVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mHeaderTl));
        //  用户选择
        getViewTb(titles);
        mHeaderTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mOrderVp.setCurrentItem(tab.getPosition());
                // Subscribers get the new position plus the whole titles list, so they can resolve
                // the position to a title.
                EventBus.getDefault().post(new Event(tab.getPosition(), titles));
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
        // Stands in for the selection event the first tab never fires. It is a plain post, so only
        // subscribers registered at this moment receive it.
        EventBus.getDefault().post(new Event(0, titles));
    }

    /**
     * Gives every tab an inflated tb_item view whose tv_yes and tv_no both hold that tab's title.
     * Only tab 0 is styled as selected (tv_yes and the image shown, tv_no hidden). Other tabs keep
     * the layout's default visibility until setStatus runs. Needs at least one tab.
     */
    private void getViewTb(List<String> items) {
        for (int i = 0; i < items.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.tb_item, null);
            TextView tv_yes = (TextView) inflate.findViewById(R.id.tv_yes);
            TextView tv_no = (TextView) inflate.findViewById(R.id.tv_no);
            tv_yes.setText(items.get(i));
            tv_no.setText(items.get(i));
            mHeaderTl.getTabAt(i).setCustomView(inflate);
        }
        TextView tabOne = (TextView) mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_yes);
        tabOne.setVisibility(View.VISIBLE);

        TextView tv_no_one = (TextView) mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.tv_no);
        tv_no_one.setVisibility(View.GONE);

        ImageView view_pl = (ImageView) mHeaderTl.getTabAt(0).getCustomView().findViewById(R.id.view);
        view_pl.setVisibility(View.VISIBLE);
    }

    /**
     * Restyles every tab against the given one: the matching index shows tv_yes and the image and
     * hides tv_no, and the rest do the opposite. Example: with three tabs and tab 1 chosen, tab 1
     * shows its selected look while tabs 0 and 2 show tv_no.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mHeaderTl.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                TextView tv_yes = (TextView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_yes);
                tv_yes.setVisibility(View.VISIBLE);

                TextView tv_no = (TextView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_no);
                tv_no.setVisibility(View.GONE);

                ImageView view_pl = (ImageView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.view);
                view_pl.setVisibility(View.VISIBLE);
            } else {
                TextView tv_yes = (TextView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_yes);
                tv_yes.setVisibility(View.GONE);

                TextView tv_no = (TextView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.tv_no);
                tv_no.setVisibility(View.VISIBLE);

                ImageView view_pl = (ImageView) mHeaderTl.getTabAt(i).getCustomView().findViewById(R.id.view);
                view_pl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv:
                showGroupChat();
                break;
            case R.id.tv_right_title:
                startActivity(new Intent(mContext, NewGroupActivity.class));
                break;
        }
    }

    /**
     * Builds a GroupChatDialog whose start action opens NewGroupActivity and then dismisses the
     * dialog.
     */
    private void showGroupChat() {
        GroupChatDialog.Builder builder = new GroupChatDialog.Builder(mContext);
        builder.startChat(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //开启群聊
                startActivity(new Intent(mContext, NewGroupActivity.class));
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
