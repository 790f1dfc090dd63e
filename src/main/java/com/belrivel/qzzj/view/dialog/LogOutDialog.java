/*
 * A centered, full-width logout confirmation built by the nested Builder. exit and sure store
 * cancel and confirm listeners. create inflates dialog_exit, wires tv_exit and tv_sure to them and
 * keeps the title view so setTitle can change it later. onStart re-applies centering, size and
 * animation each time it starts, and the back key can close it.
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
 * 注销
 */
public class LogOutDialog extends Dialog {

    public LogOutDialog(Context context) {
        super(context);
    }

    public LogOutDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        //设置dialog在屏幕中间
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        //设置宽度为充满全屏
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置高度为包裹内容
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //动画弹出效果
        dialogWindow.setWindowAnimations(R.style.BottomDialog);
        // The edited params reach the window only through this call.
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
         * Works only once create has run and stored tvTitle; calls made earlier are silently
         * dropped, so set the title after create.
         */
        public void setTitle(String title) {
            if (tvTitle != null) tvTitle.setText(title);
        }

        public LogOutDialog create() {
            // 在这里导入自定义样式
            final LogOutDialog dialog = new LogOutDialog(mContext, R.style.BottomDialog);
            // 获得LayoutInflater
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // 根据我们定义好的 dialog_exit.xml 这个布局文件创建View，因此这一步其实就返回了一个View
            View layoutView = inflater.inflate(R.layout.dialog_exit, null);
            // 将我们创建好的View交给了dialog
            dialog.setContentView(layoutView);
            // A back-key dismissal bypasses both listeners.
            dialog.setCancelable(true);     //能否通过返回键关闭该对话框
            TextView tvExit = (TextView) layoutView.findViewById(R.id.tv_exit);
            TextView tvSure = (TextView) layoutView.findViewById(R.id.tv_sure);
            // The title id is looked up through the com.belrivel.qzzj.teacher R class.
            tvTitle = (TextView) layoutView.findViewById(com.belrivel.qzzj.teacher.R.id.tv_title);
            tvExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The exit listener gets the dialog and -1 and must dismiss it itself. It must
                    // be set beforehand, since there is no null check.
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
