/*
 * Landing screen reached from SplashActivity when no token is saved. Its two buttons open
 * RegisterActivity or LoginActivity, and its image comes from the server. initResView hands the
 * activity to AppManager, wires the buttons, then requests app_info and loads the returned
 * web_start_img into ivGuide.
 */
package com.belrivel.qzzj.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.registe.RegisterActivity;
import com.belrivel.qzzj.bean.AppInfoBean;
import com.belrivel.qzzj.databinding.ActivityStartBinding;
import com.belrivel.qzzj.net.netNew.AppManager;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;

public class StartActivity extends BaseRxActivity implements View.OnClickListener {
    ActivityStartBinding binding;
    int type = 0;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_registe:
                // Registration opens with identity "1" as an extra. This screen is not finished,
                // so it stays underneath.
                startActivity(new Intent(mContext , RegisterActivity.class).putExtra("identity" , "1"));
                break;
            case R.id.tv_login:
                startActivity(new Intent(mContext , LoginActivity.class));
                break;
        }
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityStartBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        // Handed to AppManager first, before the click listeners and the network call are set up.
        AppManager.get().addActivity(this);
        binding.tvRegiste.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);

        RetrofitUtils.getInstance().getservice().app_info()
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<AppInfoBean>() {
                    @Override
                    public void onSuccess(AppInfoBean appInfoBean) {
                        // Only code 200 loads the image; otherwise ivGuide is left as it is. If
                        // the URL fails to load, error() shows the logo instead.
                        if (appInfoBean.getCode() == 200) {
                            Glide.with((Context) mContext).load(appInfoBean.data.web_start_img).error(R.mipmap.logo).into(binding.ivGuide);
                        }
                    }
                });
    }
}
