/*
 * An image view that, whenever it has a drawable, takes the width offered by its parent and
 * derives its height from the drawable's intrinsic proportions; without a drawable it measures
 * like a plain image view.
 */
package com.belrivel.qzzj.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AdjustImageView  extends AppCompatImageView {
    public AdjustImageView(Context context) {
        super(context);
    }

    public AdjustImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (null != d) {
            // keep the drawable's aspect ratio at the given width
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Rounded up, so a 1080 px width with a 400×300 drawable gives ceil(1080 × 300 / 400)
            // = 810 px.
            int height = (int) Math.ceil(((float) width) * ((float) d.getIntrinsicHeight()) / ((float) d.getIntrinsicWidth()));
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
