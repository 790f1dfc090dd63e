/*
 * Supplies the custom_button layout to its drag-button base class and keeps the ImageView found in
 * renderView, so setType can switch it between two icons.
 */
package com.belrivel.qzzj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrivel.qzzj.R;

public class MyButton extends AbastractDragFloatActionButton {
    private ImageView iv_all;

    int type;

    /**
     * Type 1 shows the icon_mine_all_yes image and any other value the icon_mine_all_no image;
     * iv_all must already have been set by renderView.
     */
    public void setType(int type) {
        this.type = type;

        if (type == 1) {
            iv_all.setImageResource(R.mipmap.icon_mine_all_yes);
        } else {
            iv_all.setImageResource(R.mipmap.icon_mine_all_no);
        }
    }

    public MyButton(Context context) {
        super(context);
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void renderView(View view) {
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_all);
        iv_all = (ImageView) view.findViewById(R.id.iv_all);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_button;
    }
}
