/*
 * Shows and removes one app-wide loading overlay: a full-size clickable FrameLayout wrapping the
 * layout_loading view, added to the content view of the activity that AppManager reports as
 * current. All callers share the single instance from get() and its one Handler, and every show or
 * hide first clears that Handler, so at most one delayed runnable is ever pending. Removal is
 * always deferred 200 ms by hideLoading, so a show arriving within that window cancels it and
 * keeps the overlay up.
 */
package com.belrivel.qzzj.view;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.net.netNew.AppManager;

/**
 * Describe: 主要用来显示加载中的页面；全局的显示和关闭
 */
public class LoadingDialog implements View.OnClickListener {

    private static final LoadingDialog mInstance = new LoadingDialog();

    /**
     * The R.id.content.
     */
    private ViewGroup decorView;

    /**
     * The R.layout.layout_loading.
     */
    private FrameLayout rootView;

    /**
     * The Tips view.
     */
    private TextView tipsView;

    /**
     * The tips text from the layout, used when no text is given.
     */
    private CharSequence defaultTips;

    /**
     * Detaches the overlay and drops all view references, so the next show builds a fresh one;
     * defaultTips is kept.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (decorView != null && rootView != null) {
                decorView.removeView(rootView);
            }
            decorView = null;
            rootView = null;
            tipsView = null;
        }
    };

    private Handler mHandler = new Handler();

    public static LoadingDialog get() {
        return mInstance;
    }

    private LoadingDialog() {
    }

    public void showLoading() {
        showLoading(0, "");
    }

    public void showLoading(String text) {
        showLoading(0, text);
    }

    public void showLoading(long delayedTimestamp) {
        showLoading(delayedTimestamp, "");
    }

    /**
     * The string is resolved through the current activity; with no current activity nothing is
     * shown.
     */
    public void showLoading(long delayedTimestamp, int resId) {
        Activity activity = AppManager.get().getCurrentActivity();
        if (activity == null) {
            return;
        }

        showLoading(delayedTimestamp, activity.getString(resId));
    }

    /**
     * 显示等待框
     *
     * @param delayedTimestamp 大于0时到时自动关闭，小于0时直接关闭
     */
    public void showLoading(long delayedTimestamp, String text) {
        // Example: -1 hides, 0 shows until hideLoading is called, and 3000 starts the hide about
        // 3000 ms later, with the overlay removed a further 200 ms after that.
        if (delayedTimestamp < 0) {
            //取消之前的所有显示即可
            hideLoading();

            return;
        }

        // Cancels a pending delayed removal and any earlier auto-hide timer, so neither removes
        // the overlay being shown now.
        mHandler.removeCallbacksAndMessages(null);

        Activity activity = AppManager.get().getCurrentActivity();
        if (activity == null) {
            return;
        }

        // The overlay goes into android.R.id.content so it sits above the activity's own layout.
        decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (decorView == null) {
            return;
        }

        // The overlay is built with the current activity as its context and reused while that
        // activity stays current.
        if (rootView != null && rootView.getContext() != activity) {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            rootView = null;
        }
        if (rootView == null) {
            rootView = new FrameLayout(activity);
            rootView.setLayoutParams(getRootLayoutParams());
            rootView.setId(R.id.dialog_root);
            View contentView = View.inflate(activity, R.layout.layout_loading, null);
            tipsView = (TextView) contentView.findViewById(R.id.tv_loading_tips);
            defaultTips = tipsView.getText();
            rootView.addView(contentView);
            // Being clickable, with an empty onClick, the overlay takes every tap, so views
            // beneath it cannot be touched while loading shows.
            rootView.setClickable(true);
            rootView.setOnClickListener(this);
        }

        // A view can have only one parent and addView would throw if the overlay were still
        // attached, for example when shown twice in a row.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        // Null or empty text falls back to the tips text captured from the layout when it was
        // inflated.
        tipsView.setText(text == null || text.length() == 0 ? defaultTips : text);

        decorView.addView(rootView);

        if (delayedTimestamp > 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                }
            }, delayedTimestamp);
        }
    }

    /**
     * Hide.
     */
    public void hideLoading() {
        // Clearing first means repeated hides do not stack and any auto-hide timer is dropped;
        // exactly one removal is then scheduled.
        mHandler.removeCallbacksAndMessages(null);

        mHandler.postDelayed(hideRunnable, 200);
    }

    private ViewGroup.LayoutParams getRootLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {

    }

}
