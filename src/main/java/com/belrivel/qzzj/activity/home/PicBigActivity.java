/*
 * Shows a full-screen layout with a transparent status bar and dark status icons, with nothing
 * wired up after inflation.
 */
package com.belrivel.qzzj.activity.home;

import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.databinding.ActivityBigPicBinding;

public class PicBigActivity extends BaseRxActivity {


    private ActivityBigPicBinding binding;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, and the screen makes no requests.
        return null;
    }


    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityBigPicBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {

    }



}
