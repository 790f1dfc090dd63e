/*
 * Runs a loading dialog as a small state machine over three icons: show() starts the spinner, and
 * dismissWithSuccess or dismissWithFailure swaps in a result icon and schedules the close. One
 * main-thread handler holds that scheduled close. show and dismiss both clear it, so a close
 * queued by an earlier request cannot end a later one.
 */
package cc.runa.rsupport.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import cc.runa.rsupport.databinding.DialogLoadingBinding;

/**
 * Small loading dialog (layout dialog_loading): a turning spinner and a tip. It can end with a
 * success or failure icon that stays for a moment before the dialog closes. Back cancels it.
 */
public class LoadingDialog extends Dialog {

    private static final long RESULT_SHOW_MS = 800;

    private final Activity mActivity;
    private final DialogLoadingBinding mBinding;
    private final Config mConfig = new Config();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private LoadingDialog(Activity activity) {
        super(activity);
        mActivity = activity;
        // Must come before setContentView, because window features can only be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogLoadingBinding.inflate(activity.getLayoutInflater());
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            // Transparent window background, so only the layout's own view shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public Config getConfig() {
        return mConfig;
    }

    @Override
    public void show() {
        mHandler.removeCallbacksAndMessages(null);
        showState(mBinding.ivLoadingSpinner);
        // One full turn about the icon's centre per second, at constant speed, repeated until
        // cleared.
        RotateAnimation turn = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(1000);
        turn.setRepeatCount(Animation.INFINITE);
        turn.setInterpolator(new LinearInterpolator());
        mBinding.ivLoadingSpinner.startAnimation(turn);
        super.show();
    }

    /**
     * Shows the success icon and tips (null keeps the current tip), then closes.
     */
    public void dismissWithSuccess(String tips) {
        finishWith(mBinding.ivLoadingSuccess, tips);
    }

    public void dismissWithFailure(String tips) {
        finishWith(mBinding.ivLoadingFailure, tips);
    }

    private void finishWith(View icon, String tips) {
        if (tips != null) mConfig.setTips(tips);
        showState(icon);
        // Replaces any close already scheduled, so the 800 ms count starts from the latest result.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> {
            // Checked when the close fires, so no dismiss is attempted on a finishing or destroyed
            // activity or on a dialog that is already closed.
            if (isShowing() && !mActivity.isFinishing() && !mActivity.isDestroyed()) dismiss();
        }, RESULT_SHOW_MS);
    }

    private void showState(View icon) {
        mBinding.ivLoadingSpinner.clearAnimation();
        // Exactly one of the three icons is visible. The spinner's animation is cleared first, so
        // a hidden spinner stops turning and show() starts a fresh turn.
        mBinding.ivLoadingSpinner.setVisibility(icon == mBinding.ivLoadingSpinner ? View.VISIBLE : View.GONE);
        mBinding.ivLoadingSuccess.setVisibility(icon == mBinding.ivLoadingSuccess ? View.VISIBLE : View.GONE);
        mBinding.ivLoadingFailure.setVisibility(icon == mBinding.ivLoadingFailure ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismiss() {
        // Dialog.cancel, which Back uses, ends in dismiss, so every way of closing drops the
        // pending close and stops the spinner.
        mHandler.removeCallbacksAndMessages(null);
        mBinding.ivLoadingSpinner.clearAnimation();
        super.dismiss();
    }

    /**
     * The dialog's settings; setTips changes the tip at once.
     */
    public class Config {
        /**
         * Inner, not static, so it can write this dialog's binding; each Config belongs to one
         * dialog.
         */
        public Config setTips(String tips) {
            mBinding.tvLoadingTips.setText(tips);
            return this;
        }
    }

    public static class Builder {
        private final Activity mActivity;

        Builder(Activity activity) {
            mActivity = activity;
        }

        public LoadingDialog create() {
            return new LoadingDialog(mActivity);
        }
    }
}
