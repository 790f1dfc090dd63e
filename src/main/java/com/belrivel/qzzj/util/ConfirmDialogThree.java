/*
 * A confirm dialog that back and outside taps can't close, only its two buttons. setContent
 * supplies the title, body and button labels that onCreate reads once; confirm hands mTargetID to
 * OnConfirmListener and then clears it, while cancel empties the "isFirstRead" preference, exits
 * the application and then calls OnNoConfirmListener. Two extra text views forward taps to the
 * GotoYinsi callbacks.
 */
package com.belrivel.qzzj.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.runa.rsupport.utils.SharedPrefsUtil;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.BaseApplication;

public class ConfirmDialogThree extends Dialog {

    private Context mContext;
    private String mTitle;
    private String mContent;
    private OnConfirmListener mListener;
    private OnNoConfirmListener nomListener;
    private String mTargetID;
    private String mno;
    private String myes;

    /**
     * Precondition for the taps on tv_title_yisi and tv_title_yh, which call this callback
     * directly.
     */
    public void setGotoYinsi(GotoYinsi gotoYinsi) {
        this.gotoYinsi = gotoYinsi;
    }

    private GotoYinsi gotoYinsi;

    public ConfirmDialogThree(Context context) {
        super(context, R.style.BugDialog);
        mTargetID = null;
        this.mContext = context;
        // Both off, so only the two buttons close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Read only in onCreate, which runs on the first show, so call it before then; returns this
     * for chaining.
     */
    public ConfirmDialogThree setContent(String content, String title,String yes,String no) {
        this.mContent = content;
        this.mTitle = title;
        this.myes=yes;
        this.mno = no;
        return this;
    }

    /**
     * Handed to the confirm listener and then reset to null, so each value set is delivered at
     * most once.
     */
    public void setTargetID(String targetID) {
        this.mTargetID = targetID;
    }

    public String getTargetID() {
        return mTargetID;
    }

    public ConfirmDialogThree setListener(OnConfirmListener l) {
        this.mListener = l;
        return this;
    }

    /**
     * Precondition for the cancel button, which calls this listener directly.
     */
    public void setNomListener(OnNoConfirmListener l) {
        this.nomListener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Screen width minus view_30_dp; if that dimension is 90 px, a 1080 px screen gives a 990
        // px wide dialog.
        int width = getContext().getResources().getDisplayMetrics().widthPixels - getContext().getResources().getDimensionPixelSize(R.dimen.view_30_dp);

        params.width = width;
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_two, null);
        setContentView(v, params);
        initView(v);
        TextView contents = (TextView) findViewById(R.id.tv_confirm_content);
        TextView titles = (TextView) findViewById(com.belrivel.qzzj.teacher.R.id.tv_title);
        TextView no = (TextView) findViewById(R.id.tv_confirm_cancel);
        TextView yes = (TextView) findViewById(R.id.tv_confirm_sure);
        TextView yisirStr = (TextView) findViewById(R.id.tv_title_yisi);
        TextView tv_title_yh = (TextView) findViewById(R.id.tv_title_yh);
        // With no content the body shows "Tips" and the title and button texts keep the layout's
        // own values.
        if (TextUtils.isEmpty(mContent)) {
            contents.setText("Tips");
        } else {
            titles.setText(mTitle);
            no.setText(mno);
            yes.setText(myes);
            contents.setText(mContent);
        }

        //隐私协议
        yisirStr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoYinsi.gotoyinsi();
            }
        });
        //用户协议
        tv_title_yh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoYinsi.gotoyhxy();
            }
        });

    }

    private void initView(View v) {

        TextView confirm = (TextView) v.findViewById(R.id.tv_confirm_sure);
        TextView cancel = v.findViewById(R.id.tv_confirm_cancel);
        // The preference is written empty and the application exited before nomListener is called.
        cancel.setOnClickListener(v1 -> {
            if (isShowing()) {
                dismiss();
                SharedPrefsUtil.putValue("isFirstRead","");
                BaseApplication.getInstance().exitApplication();
                nomListener.confirm();
            }
        });
        confirm.setOnClickListener(v1 -> {
            if (mListener != null) {
                mListener.confirm(mTargetID);
                mTargetID = null;
            }
            if (isShowing()) {
                dismiss();
            }
        });
    }

    public interface OnConfirmListener {

        void confirm(String targetID);
    }

    public interface OnNoConfirmListener {

        void confirm();
    }

    public interface GotoYinsi {
        void gotoyinsi();

        void gotoyhxy();
    }
}
