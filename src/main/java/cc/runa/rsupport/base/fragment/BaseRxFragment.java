package cc.runa.rsupport.base.fragment;

import cc.runa.rsupport.frame.BasePresenter;

/**
 * BaseFragment with a presenter, created and attached before bindLayoutView(). createPresenter()
 * may return null. The presenter is detached in onDestroy.
 */
public abstract class BaseRxFragment<P extends BasePresenter> extends BaseFragment {

    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    void beforeLayout() {
        if (mPresenter == null) {
            mPresenter = createPresenter();
            if (mPresenter != null) mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }

    protected abstract P createPresenter();
}
