/*
 * Offers three choices in a bottom dialog: pick from the album, take a photo, or exit, each
 * forwarded to its own Builder listener. The Builder collects listeners through choosePhotos(),
 * camera() and exit(). Then create() inflates dialog_takephoto, looks up the three text views and
 * binds each to its listener, passing the dialog itself so callers can dismiss it. onStart
 * stretches the window to full width at the bottom on every show.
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

public class TakePhotoDialog extends Dialog {

    public TakePhotoDialog(Context context) { super(context); }
    public TakePhotoDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * The inflated root loses its own size because no parent was given, so width and gravity are
     * set on the window here; setAttributes applies the edited params.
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
        private DialogInterface.OnClickListener photoAlbumClickListener;
        private DialogInterface.OnClickListener takePhotoClickListener;
        private DialogInterface.OnClickListener closeClickListener;

        public Builder(Context context) {
            this.mContext=context;
        }

        public Builder choosePhotos(DialogInterface.OnClickListener listener) {
            this.photoAlbumClickListener=listener;

            return this;
        }

        public Builder exit(DialogInterface.OnClickListener listener) {
            this.closeClickListener=listener;

            return this;
        }

        public Builder camera(DialogInterface.OnClickListener listener) {
            this.takePhotoClickListener=listener;

            return this;
        }



        public TakePhotoDialog create(){

          final   TakePhotoDialog dialog=new TakePhotoDialog(mContext,R.style.BottomDialog);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View layout = inflater.inflate(R.layout.dialog_takephoto, null);
            dialog.setContentView(layout);

            // The back key may close the dialog without calling any of the three listeners.
            dialog.setCancelable(true);


            // The lookup goes through the dialog, which only finds these views because
            // setContentView already ran above.
            TextView tvPhotoAlbum= dialog.findViewById(R.id.tv_photo_album);
            TextView tvTakePhoto= dialog.findViewById(R.id.tv_take_photo);
            TextView tvExit= dialog.findViewById(R.id.tv_exit);



            // All three handlers pass -1, the value of DialogInterface.BUTTON_POSITIVE, so
            // listeners cannot tell the buttons apart by that argument; each listener must be set
            // before its button is tapped.
            tvExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    closeClickListener.onClick(dialog,-1);
                }
            });
            tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhotoClickListener.onClick(dialog,-1);

                }
            });
            tvPhotoAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoAlbumClickListener.onClick(dialog,-1);

                }
            });

            return dialog;


        }
    }

}
