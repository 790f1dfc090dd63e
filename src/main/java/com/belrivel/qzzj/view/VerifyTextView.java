/*
 * A countdown button for requesting verification codes. startDownTimer disables the view and posts
 * mTicker on the view's handler. Each tick shows mDownText formatted with the seconds left,
 * decrements time and reposts itself for the next whole second of uptime. When time reaches 0 the
 * view shows mVerifyText again, is re-enabled and time is reset to 60 for the next run. Both texts
 * are read once from styled attributes in the constructor.
 */
package com.belrivel.qzzj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.belrivel.qzzj.R;

/**
 * 获取验证码按钮
 */
public class VerifyTextView extends TextView {

    // 总时间
    private int time = 60;

    // 每秒刷新一次倒计时文本
    private final Runnable mTicker = new Runnable() {
        public void run() {
            // 时间为0，恢复初始状态
            if (time <= 0) {
                if (!TextUtils.isEmpty(mVerifyText)) {
                    setText(mVerifyText);
                }
                setEnabled(true);
                time = 60;
                return;
            } else if (getHandler() != null) {
                if (!TextUtils.isEmpty(mDownText)) {
                    // mDownText is used as a format string with the int seconds, so it needs a
                    // matching specifier. Because the first tick runs before the decrement, the
                    // shown values run from 60 down to 1.
                    setText(String.format(mDownText, time));
                }
                time--;
                final long now = SystemClock.uptimeMillis();
                // Rounds up to the next multiple of 1000 ms, so ticks stay on second boundaries
                // instead of drifting. For example, now=12345 gives 12345 + 655 = 13000.
                final long next = now + (1000 - now % 1000);
                getHandler().postAtTime(mTicker, next);
            }
        }
    };

    /**
     * mVerifyText : 默认显示文本
     * mDownText：倒计时过程中显示的文本
     */
    private String mVerifyText, mDownText;

    public VerifyTextView(Context context) {
        this(context, null);
    }

    public VerifyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 1. 将自定义属性的id传入获得TypeArray
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerifyTextView);
        // 2. 获得自定义的属性值
        mVerifyText = a.getString(1);
        mDownText = a.getString(0);

        a.recycle();

        // 3.设置文本框的文字
        if (!TextUtils.isEmpty(mVerifyText)) {
            setText(mVerifyText);
        }
    }

    /**
     * 开启倒计时
     */
    public void startDownTimer() {
        // Needs an attached view. With no handler the call does nothing and the view stays
        // enabled.
        if (getHandler() != null) {
            setEnabled(false);
            getHandler().post(mTicker);
        }
    }
}
