/*
 * A centered, full-width modal dialog asking whether to log in when no device was detected, built
 * by the nested Builder. exit and sure store the two listeners. create inflates dialog_imie, binds
 * tv_exit and tv_sure to them and keeps a reference to the title view. Because neither the back
 * key nor an outside touch closes it, the only way out is through a listener that dismisses the
 * dialog.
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
 * 未检测到设备，是否登录
 */
public class LogImieDialog extends Dialog {

    public LogImieDialog(Context context) {
        super(context);
    }

    public LogImieDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        // Unlike the bottom sheets, this dialog is centered, though it still uses the BottomDialog
        // animation.
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setWindowAnimations(R.style.BottomDialog);
        dialogWindow.setAttributes(p);
    }

    //建造者模式的静态public静态修饰类
    public static class Builder {
        private final Context mContext;
        private DialogInterface.OnClickListener rightClickListener;
        private DialogInterface.OnClickListener closeClickListener;

        private TextView tvTitle;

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
         * Only has an effect after create, since tvTitle is assigned there; before that the call
         * does nothing. After a second create it updates only the newest dialog's title.
         */
        public void setTitle(String title) {
            if (tvTitle != null) tvTitle.setText(title);
        }

        public LogImieDialog create() {
            // 在这里导入自定义样式
            final LogImieDialog dialog = new LogImieDialog(mContext, R.style.BottomDialog);
            // 获得LayoutInflater
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // 根据我们定义好的 dialog_imie.xml 这个布局文件创建View，因此这一步其实就返回了一个View
            View layoutView = inflater.inflate(R.layout.dialog_imie, null);
            // 将我们创建好的View交给了dialog
            dialog.setContentView(layoutView);
            // Together with the next line, this blocks the back key and outside taps, so the
            // dialog stays until a listener dismisses it.
            dialog.setCancelable(false);     //能否通过返回键关闭该对话框
            dialog.setCanceledOnTouchOutside(false);
            TextView tvExit = (TextView) layoutView.findViewById(R.id.tv_exit);
            TextView tvSure = (TextView) layoutView.findViewById(R.id.tv_sure);
            tvTitle = (TextView) layoutView.findViewById(com.belrivel.qzzj.teacher.R.id.tv_title);
            tvExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both handlers pass -1, so the two listeners are told apart only by being
                    // separate objects; each must be set before tapping.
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
