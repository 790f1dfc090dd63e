/*
 * Supplies fragments with the BaseView calls their presenters make, backed by a loading dialog and
 * a centred toast. Both helpers are built lazily on first use, because the host activity and the
 * context only exist once the fragment is attached. onDestroy cancels any toast, closes the dialog
 * and leaves EventBus, so none of them outlives the fragment.
 */
package cc.runa.rsupport.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cc.runa.rsupport.R;
import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.utils.EventBusUtils;
import cc.runa.rsupport.widget.agent.CenterToast;
import cc.runa.rsupport.widget.dialog.LoadingDialog;

/**
 * Base fragment. mContext is set in onAttach; onCreateView lets a subclass prepare (the presenter
 * in BaseRxFragment) and returns bindLayoutView(); initResView runs in onViewCreated. With
 * registerEvent() true the fragment is registered with EventBus from onCreate to onDestroy. It is
 * also the BaseView of its presenter (getContext() is the fragment's own).
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    protected Context mContext;
    private CenterToast mToastMaster;
    private LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; EventBusUtils.register skips a subscriber that
        // is already registered.
        if (registerEvent()) EventBusUtils.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again when the view is rebuilt, so beforeLayout can too;
        // BaseRxFragment only creates a presenter when it has none.
        beforeLayout();
        return bindLayoutView(inflater, container);
    }

    /**
     * Runs before bindLayoutView(), once mContext is set.
     */
    void beforeLayout() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initResView(view);
    }

    @Override
    public void onDestroy() {
        // Runs whether or not registerEvent() was true, since unregister does nothing for a
        // subscriber that is not registered.
        EventBusUtils.unregister(this);
        if (mToastMaster != null) mToastMaster.intercept();
        hideLoading();
        super.onDestroy();
    }

    protected abstract View bindLayoutView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initResView(View rootView);

    protected boolean registerEvent() {
        return false;
    }

    @Override
    public void showLoading() {
        // With no host activity, or one that is finishing, there is no window for the dialog, so
        // the call is dropped.
        if (getActivity() == null || getActivity().isFinishing()) return;
        // Created once against the host activity and reused for later calls.
        if (mLoadingDialog == null) mLoadingDialog = LoadingDialog.with(getActivity()).create();
        if (!mLoadingDialog.isShowing()) {
            // The default tip is set on every show, so a tip changed elsewhere does not carry
            // over.
            mLoadingDialog.getConfig().setTips(getString(R.string.text_tips_loading));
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
        // Before onAttach there is no context to build the toast with, so the message is dropped.
        if (mContext == null) return;
        if (mToastMaster == null) mToastMaster = new CenterToast(mContext);
        mToastMaster.updateTips(message).launch();
    }
}
