/*
 * A bottom sheet that asks whether to leave a chat, built by the nested Builder. exit and sure
 * record the cancel and confirm listeners, and create inflates dialog_exit_chat_history and
 * attaches them to the tv_exit and tv_sure texts. onStart re-applies bottom gravity, full width,
 * wrapped height and the BottomDialog animation whenever the dialog starts.
 */
package com.belrivel.qzzj.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrivel.qzzj.R;

/**
 * 退出聊天的对话框
 */
public class ExitChatDialog extends Dialog {
    public ExitChatDialog(Context context) {
        super(context);
    }

    public ExitChatDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        //设置dialog在屏幕底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The layout params are only applied to the window by the setAttributes call at the end of
        // onStart.
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        //设置宽度为充满全屏
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置高度为包裹内容
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //动画弹出效果
        dialogWindow.setWindowAnimations(R.style.BottomDialog);
        dialogWindow.setAttributes(p);
    }

    //建造者模式的静态public静态修饰类
    public static class Builder {
        private final Context mContext;
        private DialogInterface.OnClickListener rightClickListener;
        private DialogInterface.OnClickListener closeClickListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder exit(DialogInterface.OnClickListener cancelListener) {
            closeClickListener = cancelListener;
            return this;
        }

        public Builder sure(DialogInterface.OnClickListener okListener) {
            rightClickListener = okListener;
            return this;
        }

        /**
         * The BottomDialog style serves both as the dialog theme here and as the window animation
         * in onStart.
         */
        public ExitChatDialog create() {
            // 在这里导入自定义样式
            final ExitChatDialog dialog = new ExitChatDialog(mContext, R.style.BottomDialog);
            // 获得LayoutInflater
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // 根据我们定义好的 dialog_exit_chat_history.xml 这个布局文件创建View，因此这一步其实就返回了一个View
            View layoutView = inflater.inflate(R.layout.dialog_exit_chat_history, null);
            // 将我们创建好的View交给了dialog
            dialog.setContentView(layoutView);
            // The back key can close the dialog without either listener running.
            dialog.setCancelable(true);     //能否通过返回键关闭该对话框
            TextView tvExit = (TextView) layoutView.findViewById(R.id.tv_exit);
            TextView tvSure = (TextView) layoutView.findViewById(R.id.tv_sure);
            tvExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks hand the listener the dialog and -1 for both buttons, and nothing
                    // here dismisses it. Dismissing is left to the listener, which must have been
                    // set, since it is called without a null check.
                    closeClickListener.onClick(dialog, -1);
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rightClickListener.onClick(dialog, -1);
                }
            });
            return dialog;
        }
    }
}
