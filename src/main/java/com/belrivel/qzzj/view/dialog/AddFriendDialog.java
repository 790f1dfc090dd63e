/*
 * A bottom-anchored, full-width dialog with a title and two buttons, built through the nested
 * Builder. The Builder constructor takes the title, exit and sure store the two click listeners,
 * and create inflates dialog_base, fills in the title and wires each button to its listener.
 * onStart then applies the gravity, size and animation every time the dialog is shown. Neither
 * button dismisses the dialog by itself, so the listeners have to do that through the dialog they
 * receive.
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

public class AddFriendDialog extends Dialog {

    public AddFriendDialog(Context context) {
        super(context);
    }

    public AddFriendDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        //设置dialog在屏幕底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The params are edited in place and only reach the window once they are passed back
        // through setAttributes below.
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
        private String mTitle;

        public Builder(Context context, String title) {
            mContext = context;
            mTitle = title;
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
         * Both exit and sure must be called before a button is tapped, because the handlers call
         * their listeners with no null check.
         */
        public AddFriendDialog create() {
            // 在这里导入自定义样式
            final AddFriendDialog dialog = new AddFriendDialog(mContext, R.style.BottomDialog);
            // 获得LayoutInflater
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // 根据我们定义好的 dialog_base.xml 这个布局文件创建View，因此这一步其实就返回了一个View
            View layoutView = inflater.inflate(R.layout.dialog_base, null);
            // 将我们创建好的View交给了dialog
            dialog.setContentView(layoutView);
            dialog.setCancelable(true);     //能否通过返回键关闭该对话框
            // The title id comes from the com.belrivel.qzzj.teacher R class, not this package's R.
            final TextView title = (TextView) layoutView.findViewById(com.belrivel.qzzj.teacher.R.id.tv_title);
            title.setText(mTitle);
            TextView tvExit = (TextView) layoutView.findViewById(R.id.tv_exit);
            TextView tvSure = (TextView) layoutView.findViewById(R.id.tv_sure);
            tvExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both buttons pass -1, the value of DialogInterface.BUTTON_POSITIVE, so the
                    // which argument cannot tell them apart. They are told apart only by being
                    // separate listeners.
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
