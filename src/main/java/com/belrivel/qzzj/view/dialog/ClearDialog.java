/*
 * A bottom-anchored, full-width confirmation dialog built by the nested Builder. exit and sure
 * store two click listeners, and create inflates dialog_clear_history and hooks its tv_exit and
 * tv_sure texts to them. onStart sets gravity, size and window animation each time the dialog
 * starts. The dialog can also be dismissed with the back key.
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

public class ClearDialog extends Dialog {

    public ClearDialog(Context context) {
        super(context);
    }

    public ClearDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Changing p alone does nothing; setAttributes below is what pushes the new width and
        // height to the window.
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setWindowAnimations(R.style.BottomDialog);
        dialogWindow.setAttributes(p);
    }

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
         * Both listeners must be set before the buttons are tapped, because the handlers call them
         * without a null check. Neither handler dismisses the dialog, so the listener has to.
         */
        public ClearDialog create() {
            // 在这里导入自定义样式
            final ClearDialog dialog = new ClearDialog(mContext, R.style.BottomDialog);
            // 获得LayoutInflater
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // 根据我们定义好的 dialog_clear_history.xml 这个布局文件创建View，因此这一步其实就返回了一个View
            View layoutView = inflater.inflate(R.layout.dialog_clear_history, null);
            // 将我们创建好的View交给了dialog
            dialog.setContentView(layoutView);
            dialog.setCancelable(true);
            TextView tvExit = (TextView) layoutView.findViewById(R.id.tv_exit);
            TextView tvSure = (TextView) layoutView.findViewById(R.id.tv_sure);
            tvExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both buttons send -1, equal to DialogInterface.BUTTON_POSITIVE, so which
                    // does not identify the button.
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
