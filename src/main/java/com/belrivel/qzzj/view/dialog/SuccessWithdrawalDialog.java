/*
 * Builds a bottom-anchored, full-width dialog for the dialog_withdrawal layout whose only wired
 * control is a close text that calls the listener given to exit(). Builder.create() inflates the
 * view and attaches the click handler, and onStart resizes and positions the window each time the
 * dialog is shown.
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

public class SuccessWithdrawalDialog extends Dialog {

    public SuccessWithdrawalDialog(Context context) { super(context); }
    public SuccessWithdrawalDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Width is forced to match the screen because inflating with a null parent discards the
     * layout's root size; setAttributes must follow the edits to apply them.
     */
    @Override
    protected void onStart(){
        super.onStart();

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params. width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
        window.setAttributes(params);

    }

    public static class Builder {
        private final Context mContext;
        private DialogInterface.OnClickListener closeClickListener;


        public Builder(Context context) {
            this.mContext=context;
        }


        public Builder exit(DialogInterface.OnClickListener listener) {
            this.closeClickListener=listener;

            return this;
        }




        public SuccessWithdrawalDialog create(){

            final SuccessWithdrawalDialog dialog=new SuccessWithdrawalDialog(mContext,R.style.BottomDialog);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View layout = inflater.inflate(R.layout.dialog_withdrawal, null);
            dialog.setContentView(layout);

            // The back key can dismiss this dialog without ever reaching the exit() listener.
            dialog.setCancelable(true);


            TextView tvClose=layout.findViewById(R.id.tv_close);


            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // exit() must be called before this tap; -1 matches
                    // DialogInterface.BUTTON_POSITIVE, and the dialog is passed back so the
                    // listener can dismiss it.
                    closeClickListener.onClick(dialog,-1);
                }
            });

            return dialog;

        }
    }

}
