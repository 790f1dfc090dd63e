/*
 * A bottom sheet that confirms removing an item, built by the nested Builder. The public title
 * field is copied into the tv_title view at create time. exit and sure set the two listeners that
 * create binds to tv_exit and tv_sure. onStart re-applies bottom gravity, full width and the
 * animation on each start.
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
 * 移除作业或练习等
 */
public class RemovePageDialog extends Dialog {
    public RemovePageDialog(Context context) {
        super(context);
    }

    public RemovePageDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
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
        /**
         * Read only once, inside create, so it must be assigned before create is called; later
         * changes do not reach an existing dialog.
         */
        public String title;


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
         * Both listeners must be set before a button is tapped, because the handlers call them
         * without a null check; the handlers do not dismiss the dialog.
         */
        public RemovePageDialog create() {
            // 在这里导入自定义样式
            final RemovePageDialog dialog = new RemovePageDialog(mContext, R.style.BottomDialog);
            // 获得LayoutInflater
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // 根据我们定义好的 dialog_remove.xml 这个布局文件创建View，因此这一步其实就返回了一个View
            View layoutView = inflater.inflate(R.layout.dialog_remove, null);
            // 将我们创建好的View交给了dialog
            dialog.setContentView(layoutView);
            dialog.setCancelable(true);     //能否通过返回键关闭该对话框
            TextView tvExit = (TextView) layoutView.findViewById(R.id.tv_exit);
            TextView tvSure = (TextView) layoutView.findViewById(R.id.tv_sure);
            TextView tvTitle = layoutView.findViewById(com.belrivel.qzzj.teacher.R.id.tv_title);
            tvTitle.setText(title);
            tvExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both buttons pass -1 as which, so each listener identifies its button only
                    // by being the one attached.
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
