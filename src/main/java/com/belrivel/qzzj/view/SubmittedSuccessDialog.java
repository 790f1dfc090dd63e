/*
 * The builder creates a non-cancelable dialog with no title bar and a transparent window
 * background, showing the SuccessDialogBinding layout with a fixed title. A tap on tvLook either
 * passes the dialog to the close listener as BUTTON_POSITIVE or, when no listener is set,
 * dismisses it. Because back presses and outside touches do nothing, that button is the only way a
 * user closes the dialog.
 */
package com.belrivel.qzzj.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.belrivel.qzzj.databinding.SuccessDialogBinding;

/**
 * "Submitted" notice after registration; its button runs the close listener.
 */
public class SubmittedSuccessDialog extends Dialog {

    /**
     * Private, so dialogs are built only through Builder.create.
     */
    private SubmittedSuccessDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private DialogInterface.OnClickListener closeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCloseIm(DialogInterface.OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }

        public SubmittedSuccessDialog create() {
            final SubmittedSuccessDialog dialog = new SubmittedSuccessDialog(context);
            // Window features must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            SuccessDialogBinding binding = SuccessDialogBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            Window window = dialog.getWindow();
            if (window != null) {
                // With a transparent window background, only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(false);
            binding.tvTitle.setText("提交成功");
            binding.tvLook.setOnClickListener(v -> {
                if (closeListener != null) {
                    // A listener replaces the default dismiss, so it must close the dialog itself
                    // if it should close.
                    closeListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
    }
}
