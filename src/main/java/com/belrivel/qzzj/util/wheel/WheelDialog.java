/*
 * Shows a full-width dialog anchored to the bottom of the screen, holding a WheelView scroller
 * over a list of strings, and reports the chosen entry. The constructor inflates the layout, sizes
 * the window and fills the wheel. The wheel's selection callback keeps mTime and mIndex current.
 * DialogShow wires the confirm button to pass those two values to the caller and then dismiss.
 */
package com.belrivel.qzzj.util.wheel;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrivel.qzzj.R;

import java.util.ArrayList;

public class WheelDialog {

    private WheelView wv;
    private Dialog dialog;
    private View view;
    private Context mContext;
    /**
     * Holds the latest selection so the confirm button can report it without querying the wheel;
     * initView seeds it from item 0.
     */
    private String mTime = "";
    private int mIndex;

    public WheelDialog(Context context, ArrayList<String> data) {
        this.mContext = context;
        view = View.inflate(mContext, R.layout.wheel_dialog_layout, null);
        dialog = new Dialog(mContext, R.style.DialogStyle);
        dialog.setContentView(view);
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The width is set to the display's full pixel width, so with bottom gravity the dialog
        // spans the lower edge of the screen.
        lp.width = (int) (display.getWidth());
        dialog.getWindow().setAttributes(lp);
        initView(data);
    }

    private void initView(ArrayList<String> data) {
        wv = (WheelView) view.findViewById(R.id.wheel_view_wv);
        wv.setOffset(2);
        wv.setItems(data);
        wv.setSeletion(0);
        mTime = wv.getSeletedItem().toString();
        mIndex = wv.getSeletedIndex();
        wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                mTime = item;
                // Stores the reported index minus 2, the offset passed to setOffset in initView;
                // for example, a reported 4 is stored as 2.
                mIndex = selectedIndex - 2;
                Log.i("wjcx", "itemposition:" + mIndex);
            }
        });
    }

    public interface OnDialogResult {
        void Result(int index, String res);
    }

    /**
     * Each call replaces the confirm listener, so only the latest OnDialogResult gets the result;
     * a null listener just closes the dialog.
     */
    public void DialogShow(String title, final OnDialogResult listener) {
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_dialog_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.Result(mIndex, mTime);
                }
                CloseDialog();
            }
        });
        setTitle(title);
        dialog.show();
    }

    private void setTitle(String title) {
        TextView tv = (TextView) view.findViewById(R.id.tv_dialog_title);
        if (tv == null || title == null) return;
        tv.setText(title);
    }

    public void CloseDialog() {
        dialog.dismiss();
    }

}
