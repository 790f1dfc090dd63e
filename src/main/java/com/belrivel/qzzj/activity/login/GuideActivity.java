/*
 * Shows a two-page swipeable guide: initResView finds the ViewPager, and initData fills it with
 * ImageFragment pages through an ImageFragmentAdapter.
 */
package com.belrivel.qzzj.activity.login;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.databinding.ActivityGuideBinding;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseRxActivity implements View.OnClickListener {

    private ViewPager vp;
    private List<Fragment> imageFragmentList;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        ActivityGuideBinding binding = ActivityGuideBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initResView() {
        // The binding from bindLayoutView is kept local, so the pager is looked up by id.
        vp = findViewById(R.id.vp_guide);
        initData();
    }

    @Override
    public void onClick(View view) {

    }

    private void initData() {
        imageFragmentList = new ArrayList<>();
        // Pages are created with indices 0 and 1 by ImageFragment.newInstance, and the loop bound
        // sets the page count.
        for (int i = 0; i < 2; i++) {
            imageFragmentList.add(ImageFragment.newInstance(i));
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state, while the others stay started.
        ImageFragmentAdapter imageFragmentAdapter = new ImageFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, imageFragmentList);
        vp.setAdapter(imageFragmentAdapter);
    }
}
