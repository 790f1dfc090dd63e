/*
 * Asks for confirmation in a full-width bottom dialog that shows a caller-supplied title with
 * cancel and confirm buttons. The title is fixed in the Builder constructor, and exit() and sure()
 * store the two listeners. Then create() inflates dialog_delete, writes the title and binds each
 * button to its listener with the dialog as the first argument. onStart positions and sizes the
 * window every time it is shown.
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

public class TieBaDeleteDialog extends Dialog {

    public TieBaDeleteDialog(Context context) { super(context); }
    public TieBaDeleteDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Full width is set on the window because the layout was inflated with no parent, which drops
     * its root size; the edits only take effect through setAttributes.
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
        private DialogInterface.OnClickListener rightClickListener;
        /**
         * This field is public and read only in create(), so changing it after construction still
         * changes the title of dialogs created later.
         */
        public String title1;

        public Builder(Context context,String title) {
            this.mContext=context;
            this.title1=title;
        }


        public Builder exit(DialogInterface.OnClickListener listener) {
            this.closeClickListener=listener;

            return this;
        }

        public Builder sure(DialogInterface.OnClickListener listener) {
            this.rightClickListener=listener;

            return this;
        }

        public TieBaDeleteDialog create() {

            final TieBaDeleteDialog dialog = new TieBaDeleteDialog(mContext, R.style.BottomDialog);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View layout = inflater.inflate(R.layout.dialog_delete, null);
            dialog.setContentView(layout);

            // The back key can close the dialog without calling either listener.
            dialog.setCancelable(true);

            TextView tvTitle = layout.findViewById(com.belrivel.qzzj.teacher.R.id.tv_title);
            TextView tvExit = (TextView) layout.findViewById(R.id.tv_exit);
            TextView tvSure = (TextView) layout.findViewById(R.id.tv_sure);


            tvTitle.setText(title1);

            // set the negative button
            tvExit.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Both buttons pass -1, DialogInterface.BUTTON_POSITIVE, so the cancel
                    // listener gets the same which value as the confirm listener; both listeners
                    // must be set before the buttons are tapped.
                    closeClickListener.onClick(dialog, -1);
                }
            });

            // set the confirm button
            tvSure.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    rightClickListener.onClick(dialog, -1);
                }
            });

            return dialog;

        }

    }

}
