package cc.runa.rsupport.base.activity;

import cc.runa.rsupport.frame.BasePresenter;

/**
 * BaseActivity with a presenter. createPresenter() runs before bindLayoutView() and may return
 * null; a presenter is attached to this activity and detached in onDestroy.
 */
public abstract class BaseRxActivity<P extends BasePresenter> extends BaseActivity {

    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    void beforeLayout() {
        mPresenter = createPresenter();
        if (mPresenter != null) mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }

    protected abstract P createPresenter();
}
