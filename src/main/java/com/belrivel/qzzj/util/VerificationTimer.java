/*
 * Counts down a resend delay for a verification-code button, either writing to a TextView itself
 * or passing each tick and the finish to a CountDownListener when one is set. sendVerification or
 * sendVerificationOne must run before the timer counts without a listener, since they store the
 * TextView that onTick and onFinish write to. The stored mode decides whether the background is
 * cleared again at the finish.
 */
package com.belrivel.qzzj.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.belrivel.qzzj.R;

public class VerificationTimer extends CountDownTimer {

    public interface CountDownListener {

        void turn(int second);
        void stop();

    }

    private int mSendMode = 0;//0=sendVerification，1=sendVerificationOne
    private Context mContext;
    private TextView mVerificationTv;
    private int mStartSecond;
    private CountDownListener mListener;

    public VerificationTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        // Initial count in ticks, for example 60000 ms at a 1000 ms interval gives 60.
        mStartSecond =  (int)(millisInFuture / countDownInterval);
    }

    public void addCountDownListener(CountDownListener l){
        mListener = l;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds the time left to whole seconds and subtracts one, for example 58990 ms rounds to
        // 59 and shows 58.
        mStartSecond =  (int)(Math.round(millisUntilFinished/1000.0) - 1);
        if(mListener == null) {
            mVerificationTv.setText(mStartSecond + "秒后可重新发送");
        }else{
            mListener.turn(mStartSecond);
        }
    }

    @Override
    public void onFinish() {

        if(mListener == null){
            cancel();
            mVerificationTv.setClickable(true);
            if(mSendMode == 0) {
                mVerificationTv.setBackground(null);
            }
            mVerificationTv.setText(R.string.text_verification_get);
        }else{
            mListener.stop();
        }

    }

    /**
     * 发送验证码
     */
    public void sendVerification(Context context, TextView tv) {
        mContext = context;
        mVerificationTv = tv;
        mSendMode = 0;
        mVerificationTv.setClickable(false);
        mVerificationTv.setBackground(null);
        start();
    }

    public void sendVerificationOne(Context context, TextView tv) {
        mContext = context;
        mVerificationTv = tv;
        mSendMode = 1;
        mVerificationTv.setClickable(false);
        start();
    }

    /**
     * Drops the listener before cancelling, so later callbacks cannot reach it.
     */
    public void releaseTimer(){
        mListener = null;
        cancel();
    }

}
