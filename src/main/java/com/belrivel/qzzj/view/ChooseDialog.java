/*
 * Modal yes/no dialog that shows a title and two buttons, where only the confirm button notifies
 * the caller before closing. The content view is inflated in onCreate, after BaseDialog has sized
 * the window, and setListener returns this so it can be chained onto the constructor.
 */
package com.belrivel.qzzj.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belrivel.qzzj.R;

/**
 * describe: 是否选择对话框
 */
public class ChooseDialog extends BaseDialog {

    private Context mContext;
    private String titlePop;
    private SelectorListener mListener;

    public ChooseDialog(Context context, String titlePop) {
        super(context, R.style.BugDialog);
        mContext = context;
        this.titlePop = titlePop;
        // Both calls override BaseDialog's outside-tap cancelling, so the dialog closes only
        // through its own buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public ChooseDialog setListener(SelectorListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose, null);
        setContentView(contentView);
        initView(contentView);
    }

    private void initView(View rootView) {
        TextView title = rootView.findViewById(com.belrivel.qzzj.teacher.R.id.tv_title);
        title.setText(titlePop);
        TextView cancel = (TextView) rootView.findViewById(R.id.tv_selector_cancel);
        TextView confirm = (TextView) rootView.findViewById(R.id.tv_selector_sure);
        cancel.setOnClickListener(v -> {
            if (isShowing()) dismiss();
        });
        // The listener runs before dismiss, and with no listener set, confirm behaves the same as
        // cancel.
        confirm.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.selected();
            }
            if (isShowing()) dismiss();
        });
    }

    public interface SelectorListener {
        void selected();
    }

}
