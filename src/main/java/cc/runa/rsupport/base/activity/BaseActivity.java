package cc.runa.rsupport.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cc.runa.rsupport.R;
import cc.runa.rsupport.base.BaseApplication;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.utils.EventBusUtils;
import cc.runa.rsupport.widget.agent.CenterToast;
import cc.runa.rsupport.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base screen. onCreate sets mContext and mInflater, lets a subclass prepare (the presenter in
 * BaseRxActivity), shows bindLayoutView() as the content, registers with EventBus when
 * registerEvent() says so, then calls initResView(). It is also the BaseView of its presenter.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected LoadingDialog mLoadingDialog;
    private CenterToast mToastMaster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mInflater = LayoutInflater.from(this);
        BaseApplication.getMonitor().pourActivity(this);
        mToastMaster = new CenterToast(this);
        mLoadingDialog = LoadingDialog.with(this).create();
        beforeLayout();
        setContentView(bindLayoutView());
        if (registerEvent()) EventBusUtils.register(this);
        initResView();
    }

    /**
     * Runs after the fields are set and before bindLayoutView().
     */
    void beforeLayout() {
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        if (mToastMaster != null) mToastMaster.intercept();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
        BaseApplication.getMonitor().drainActivity(this);
        super.onDestroy();
    }

    protected abstract View bindLayoutView();

    protected abstract void initResView();

    /**
     * Return true to have this activity registered with EventBus from onCreate to onDestroy.
     */
    protected boolean registerEvent() {
        return false;
    }

    /**
     * Receives cc.runa.rsupport DefaultEvents while registered. Overrides need no @Subscribe.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(DefaultEvent<Object> event) {
    }

    @Override
    public void showLoading() {
        showLoading(getString(R.string.text_tips_loading));
    }

    public void showLoading(String tips) {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing() && !isFinishing()) {
            if (!TextUtils.isEmpty(tips)) mLoadingDialog.getConfig().setTips(tips);
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
    }

    @Override
    public boolean isLoading() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onTips(String message) {
        if (!TextUtils.isEmpty(message)) showToast(message);
    }

    @Override
    public void onError(Exception exception) {
    }

    @Override
    public void onFailure(String message) {
        hideLoading();
        if (!TextUtils.isEmpty(message)) showToast(message);
    }

    protected void showToast(String message) {
        mToastMaster.updateTips(message).launch();
    }
}
