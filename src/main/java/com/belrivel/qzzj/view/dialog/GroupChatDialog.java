/*
 * A bottom sheet with a single action that starts a group chat. The Builder stores one listener
 * through startChat, and create inflates dialog_group_chat and binds that listener to the
 * tv_chat_group text. onStart positions the window at the bottom at full width each time it
 * starts.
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
 * 群聊对话框
 */
public class GroupChatDialog extends Dialog {
    public GroupChatDialog(Context context) {
        super(context);
    }

    public GroupChatDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        //设置dialog在屏幕底部
        dialogWindow.setGravity(Gravity.BOTTOM);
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

        public Builder(Context context) {
            mContext = context;
        }


        public Builder startChat(DialogInterface.OnClickListener okListener) {
            rightClickListener = okListener;
            return this;
        }


        /**
         * startChat must be called before the text is tapped, because the click handler calls the
         * listener with no null check.
         */
        public GroupChatDialog create() {
            // 在这里导入自定义样式
            final GroupChatDialog dialog = new GroupChatDialog(mContext, R.style.BottomDialog);
            // 获得LayoutInflater
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // 根据我们定义好的 dialog_group_chat.xml 这个布局文件创建View，因此这一步其实就返回了一个View
            View layoutView = inflater.inflate(R.layout.dialog_group_chat, null);
            // 将我们创建好的View交给了dialog
            dialog.setContentView(layoutView);
            // Back-key dismissal closes the dialog without running the listener.
            dialog.setCancelable(true);     //能否通过返回键关闭该对话框
            TextView startChat = layoutView.findViewById(R.id.tv_chat_group);
            startChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives -1 (DialogInterface.BUTTON_POSITIVE) and is
                    // responsible for dismissing the dialog.
                    rightClickListener.onClick(dialog, -1);
                }
            });
            return dialog;
        }
    }
}
