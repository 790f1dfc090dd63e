/*
 * Runs the launch sequence. 500 ms after start, a HANDLER_SPLASH message saves the agreement URLs
 * and, if the "popUp" preference is still empty, shows a consent dialog. Agreeing enables
 * JCollectionAuth and calls getQx; refusing disables it and closes the screen. getQx records
 * consent in "popUp" and calls BaseApplication.initHx. It then routes to GuideActivity on first
 * launch, or otherwise to MainActivity with a saved token or to StartActivity without one.
 */
package com.belrivel.qzzj.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import cn.jiguang.api.utils.JCollectionAuth;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.activity.MainActivity;
import com.belrivel.qzzj.base.BaseApplication;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.databinding.ActivitySplashBinding;
import com.belrivel.qzzj.util.ConfirmDialogThree;
import com.belrivel.qzzj.util.SPUtil;

public class SplashActivity extends BaseRxActivity implements View.OnClickListener {
    /**
     * Preference key read and cleared by isFirst; a missing value counts as first launch.
     */
    private static final String SHARE_IS_FIRST = "isFirst";
    private static final int HANDLER_SPLASH = 1001;
    private ActivitySplashBinding binding;
    /**
     * Privacy-policy URL kept in a field so that the dialog's link callback can read it after
     * handleMessage returns.
     */
    private String ysUrl;


    /**
     * Built in a field initializer, so it is bound to the main thread that constructs the
     * activity, and its messages run there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == HANDLER_SPLASH) {
                ysUrl = Constant.YS_URL;
                String yhUrl = Constant.XY_URL;
                SPUtil.putString(SplashActivity.this,"yhUrl",yhUrl);
                SPUtil.putString(SplashActivity.this,"ysUrl",ysUrl);

                // An empty "popUp" means consent was never recorded. getQx writes "1" to it, so in
                // this activity the dialog is shown only until the user agrees once.
                String pop = SPUtil.getString(SplashActivity.this, "popUp", "");
                if (pop.equals("")) {
                    ConfirmDialogThree imgDialog = new ConfirmDialogThree(SplashActivity.this);
                    imgDialog.setListener(new ConfirmDialogThree.OnConfirmListener() {

                        @Override
                        public void confirm(String evaluateInfo) {
                            JCollectionAuth.setAuth(SplashActivity.this, true);
                            getQx();
                        }
                    });
                    imgDialog.setNomListener(new ConfirmDialogThree.OnNoConfirmListener() {
                        @Override
                        public void confirm() {
                            // Refusing records no consent, so the dialog appears again on the next
                            // launch.
                            JCollectionAuth.setAuth(SplashActivity.this, false);
                            finish();
                        }
                    });
                    imgDialog.setGotoYinsi(new ConfirmDialogThree.GotoYinsi() {
                        @Override
                        public void gotoyinsi() {
                            // Both links open BaseWebActivity with type, title and url extras,
                            // leaving the dialog in place underneath.
                            mContext.startActivity(new Intent(mContext, BaseWebActivity.class)
                                    .putExtra("type", "ys")
                                    .putExtra("title", "隐私协议")
                                    .putExtra("url", ysUrl));
                        }

                        @Override
                        public void gotoyhxy() {
                            mContext.startActivity(new Intent(mContext, BaseWebActivity.class)
                                    .putExtra("type", "xy")
                                    .putExtra("title", "用户协议")
                                    .putExtra("url", yhUrl));
                        }
                    });
                    imgDialog.setContent("请您务必审慎阅读、充分理解“用户协议”、“隐私政策”各条款。如果您同意，请点击“同意”开始接受我们的服务。", "隐私政策", "同意", "拒绝");
                    imgDialog.setTargetID("");
                    imgDialog.show();
                } else {
                    getQx();
                }

            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    private void getQx() {
        // Saved before anything else, so that the consent dialog is skipped next time. initHx is
        // reached only through getQx, after the user agrees now or has agreed before.
        SPUtil.putString(this, "popUp", "1");
        BaseApplication.getInstance().initHx();
        // isFirst clears its flag as it answers, so the guide is shown on one launch only. Later
        // launches route on whether a token is saved.
        if (isFirst()) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            if (!TextUtils.isEmpty(SPUtil.getString(mContext, "token", ""))) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, StartActivity.class));
            }
        }
        finish();
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivitySplashBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        // When the activity is launched into an existing task with an intent action, it closes at
        // once and skips the splash flow.
        if (!isTaskRoot() && getIntent().getAction() != null) {
            finish();
            return;
        }
        // The 500 ms delay holds the splash layout on screen before the consent check.
        handler.sendEmptyMessageDelayed(HANDLER_SPLASH, 500);
        // With a saved token, MainActivity starts at once, ahead of the delayed message.
        if (!SPUtil.getString(mContext, "token", "").equals("")) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
        }
    }

    /**
     * Returns true only when the flag is unset or true, and writes false in the same call, so a
     * second call returns false.
     */
    private boolean isFirst() {
        if (SPUtil.getBoolean(SplashActivity.this, SHARE_IS_FIRST, true)) {
            SPUtil.putBoolean(SplashActivity.this, SHARE_IS_FIRST, false);
            return true;
        }
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
    }

}
