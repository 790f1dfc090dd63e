package cc.runa.rsupport.widget.agent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import cc.runa.rsupport.databinding.ViewCenterToastBinding;

/**
 * A short toast in the middle of the screen (layout view_center_toast). A new launch replaces the
 * toast still showing; launch may be called from any thread.
 */
public class CenterToast {

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mTips;
    private Toast mToast;

    public CenterToast(Context context) {
        mContext = context;
    }

    public CenterToast updateTips(String tips) {
        mTips = tips;
        return this;
    }

    public void launch() {
        final String tips = mTips;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(() -> show(tips));
        } else {
            show(tips);
        }
    }

    private void show(String tips) {
        intercept();
        ViewCenterToastBinding binding = ViewCenterToastBinding.inflate(LayoutInflater.from(mContext));
        binding.tvPrompt.setText(tips);
        mToast = new Toast(mContext);
        mToast.setView(binding.getRoot());
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * Cancels the toast on screen, if any.
     */
    public void intercept() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }
}
