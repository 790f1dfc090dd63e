/*
 * Shows the news detail layout with a transparent status bar and dark status icons. The back
 * button, which finishes the activity, is its only behavior.
 */
package com.belrivel.qzzj.activity.home;

import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.databinding.ActivityHomeNewsDetailBinding;

public class HomeNewsDetailActivity extends BaseRxActivity {

    private ActivityHomeNewsDetailBinding binding;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; the screen makes no requests.
        return null;
    }

    @Override
    protected View bindLayoutView() {

        //设置状态栏颜色
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

        // Inflated with mContext, and the root becomes the activity's content view.
        binding = ActivityHomeNewsDetailBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {

        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the one that opened it.
                HomeNewsDetailActivity.this.finish();
            }
        });

    }
}
