/*
 * Moves the whole drawing right so that the left compound drawable, the drawable padding and the
 * text sit centred together within the content width. The text is measured as one line with the
 * view's paint. If the block fits, the canvas is translated by half the spare width before the
 * normal draw. Without a left drawable, or when the block is at least as wide as the space, it
 * draws normally.
 */
package com.belrivel.qzzj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that centres its left drawable and its text together as one group.
 */
public class DrawableLeftCenterTextView extends AppCompatTextView {

    public DrawableLeftCenterTextView(Context context) {
        super(context);
    }

    public DrawableLeftCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableLeftCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            // Measures the whole text as a single line, so line breaks are not taken into account.
            float textWidth = getPaint().measureText(getText().toString());
            float contentWidth = left.getIntrinsicWidth() + getCompoundDrawablePadding() + textWidth;
            // Example: a content width of 300 px with a 24 px drawable, 8 px padding and 100 px
            // text gives (300 - 132) / 2 = 84 px.
            float dx = (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f;
            // A zero or negative shift would push content left and clip it, so that case falls
            // through to the plain draw.
            if (dx > 0) {
                // save and restore keep the translation from leaking into later drawing on the
                // same canvas.
                canvas.save();
                canvas.translate(dx, 0);
                super.onDraw(canvas);
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }
}
