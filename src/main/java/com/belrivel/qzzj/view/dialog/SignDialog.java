/*
 * Shows a full-width dialog anchored to the bottom of the screen with a single confirm button,
 * built through the nested Builder. The Builder inflates the layout, blocks back-key and
 * outside-touch dismissal, and forwards a confirm tap to the listener given to sure(). onStart
 * then stretches the window across the screen each time the dialog is shown.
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

public class SignDialog extends Dialog {

    public SignDialog(Context context) {
        super(context);
    }

    public SignDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Runs on every show, after the window exists. The layout was inflated with a null parent, so
     * its root size was dropped and the width is forced here; setAttributes applies the edited
     * params.
     */
    @Override
    protected void onStart() {
        super.onStart();

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
        window.setAttributes(params);

    }

    public static class Builder {
        private final Context mContext;
        private DialogInterface.OnClickListener closeClickListener;
        private DialogInterface.OnClickListener rightClickListener;
        private TextView tvTitle;


        public Builder(Context context) {
            this.mContext = context;
        }


        public Builder exit(DialogInterface.OnClickListener listener) {
            this.closeClickListener = listener;

            return this;
        }

        public Builder sure(DialogInterface.OnClickListener listener) {
            this.rightClickListener = listener;

            return this;
        }

        /**
         * Only has an effect after create() has found the title view; a title set earlier is
         * dropped.
         */
        public void setTitle(String s) {
            if (tvTitle != null) {
                tvTitle.setText(s);
            }

        }


        public SignDialog create() {

            final SignDialog dialog = new SignDialog(mContext, R.style.BottomDialog);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View layout = inflater.inflate(R.layout.dialog_sign, null);
            dialog.setContentView(layout);

            // With both off, neither the back key nor a tap outside closes the dialog, so the
            // confirm listener decides when it goes away.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);


            TextView tvSure = layout.findViewById(R.id.tv_sure);
            tvTitle = layout.findViewById(com.belrivel.qzzj.teacher.R.id.tv_title);


            // set the confirm button
            tvSure.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // -1 is the value of DialogInterface.BUTTON_POSITIVE; sure() must have
                    // supplied a listener before this tap.
                    rightClickListener.onClick(dialog, -1);
                }
            });


            return dialog;

        }
    }

}
