/*
 * Base activity that wires each screen to its presenter and gives it shared loading-dialog and
 * toast handling. onCreate registers the activity with the support library's monitor, builds the
 * toast and dialog, then asks the subclass for a presenter and attaches this view to it. onDestroy
 * removes the monitor registration and closes a showing dialog. The BaseView callbacks
 * (showLoading, hideLoading, onTips, onFailure) all go through the one LoadingDialog and
 * CenterToast made here, so they rely on onCreate having run.
 */
package com.belrivel.qzzj.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.widget.agent.CenterToast;
import cc.runa.rsupport.widget.dialog.LoadingDialog;

import com.belrivel.qzzj.R;

public abstract class LightBaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected          Context        mContext;
    protected          CenterToast    mToastMaster;

    protected LoadingDialog mLoadingDialog;

    protected P mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered here and drained in onDestroy, so each created activity is added once and
        // removed once on a normal destroy.
        cc.runa.rsupport.base.BaseApplication.getMonitor().pourActivity(this);
        mToastMaster = new CenterToast(mContext);
        mLoadingDialog = LoadingDialog.with(this).create();
        // createPresenter may return null for screens without a presenter; attachView is then
        // skipped.
        mPresenter = createPresenter();
        if (mPresenter!=null){
            mPresenter.attachView(this);
        }

    }

    @Override
    protected void onDestroy() {
        if (mToastMaster!=null) mToastMaster.intercept();
        // The dialog is dismissed and dropped only when it is still showing; a hidden dialog stays
        // referenced.
        if (mLoadingDialog!=null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        cc.runa.rsupport.base.BaseApplication.getMonitor().drainActivity(this);
        super.onDestroy();
    }

    @Override public void showLoading() {
        showLoading(getString(R.string.text_tips_loading));
    }

    public void showLoading(String tips) {
        // A second call while the dialog is up does nothing, and empty tips leave the previously
        // set tips in place.
        if (mLoadingDialog!=null&&!mLoadingDialog.isShowing()){
            if (!TextUtils.isEmpty(tips)) mLoadingDialog.getConfig().setTips(tips);
            mLoadingDialog.show();
        }
    }

    @Override public void hideLoading() {
        hideLoading(false,null);
    }

    public void hideLoading(boolean failure, String tips) {
        // Skipped once the activity is finishing. With tips, the dialog closes through the success
        // or failure variant that failure selects; without tips it simply closes.
        if (!isFinishing()&&mLoadingDialog!=null&&mLoadingDialog.isShowing()){
            if (!TextUtils.isEmpty(tips)){
                if (failure){
                    mLoadingDialog.dismissWithFailure(tips);
                } else {
                    mLoadingDialog.dismissWithSuccess(tips);
                }
            }else {
                mLoadingDialog.dismiss();
            }

        }
    }

    @Override public boolean isLoading() {
        return mLoadingDialog!=null&&mLoadingDialog.isShowing();
    }

    @Override public Context getContext() {
        return mContext;
    }

    @Override public void onTips(String message) {
        // An empty message shows nothing.
        if (message.length()>0) showToast(message);
    }

    @Override public void onError(Exception exception) {}

    @Override public void onFailure(String message) {
        if (message.length()>0) {
            // A failure first ends any visible loading state, then shows the message.
            if (isLoading()) hideLoading();
            showToast(message);
        }
    }

    protected void showToast(String message) {
        if (Looper.getMainLooper()== Looper.myLooper()){
            mToastMaster.updateTips(message).launch();
        } else{
            // Off the main thread, the toast is shown from the main thread.
            runOnUiThread(() -> mToastMaster.updateTips(message).launch());
        }
    }

    protected abstract P createPresenter();
}
