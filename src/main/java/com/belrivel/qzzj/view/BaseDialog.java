/*
 * Base dialog that closes on an outside tap and, once created, stretches its window to the display
 * width while the height wraps the content.
 */
package com.belrivel.qzzj.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.belrivel.qzzj.R;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.Dialog);
        // Only this one-argument constructor applies the bottom slide animation style; the themed
        // constructor leaves animations to its theme.
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // This replaces the MATCH_PARENT width set two lines up with the display's pixel width, so
        // the later value is the one that takes effect.
        params.width = window.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);
    }
}
