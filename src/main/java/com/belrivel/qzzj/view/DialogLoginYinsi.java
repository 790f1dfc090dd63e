/*
 * Centered, non-cancelable dialog with an OK button and a wait button, whose clicks are reported
 * to one registered listener as true or false. ButterKnife wires the views and the click method
 * through the binding class. The dialog does not dismiss itself on either click.
 */
package com.belrivel.qzzj.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.util.DeviceUtils;

public class DialogLoginYinsi extends Dialog {

    Context context;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.btn_wait)
    TextView btn_wait;

    @BindView(R.id.content)
    TextView content;

    private DialogBtnClicklistener dialogBtnClicklistener;

    public interface DialogBtnClicklistener {
        void dialogbtnclick(boolean btnok);
    }

    public DialogLoginYinsi(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.dialog_xieyi);
        // Must come after setContentView, because the binding looks views up in the window's decor
        // view and fails on any that are absent.
        ButterKnife.bind(this);
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);// 设置对话框的显示位置为居中
        lp.width = (int) (DeviceUtils.getScreenWidth()); // 设置窗口宽度
        window.setAttributes(lp);
    }

    /**
     * setDialogBtnClicklistener must be called before either button is clicked, since the listener
     * is invoked without a null check.
     */
    @OnClick({R.id.btn_ok, R.id.btn_wait})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                dialogBtnClicklistener.dialogbtnclick(true);
                break;
            case R.id.btn_wait:
                dialogBtnClicklistener.dialogbtnclick(false);
                break;
        }
    }

    public void setDialogBtnClicklistener(DialogBtnClicklistener dialogBtnClicklistener) {
        this.dialogBtnClicklistener = dialogBtnClicklistener;
    }
}
