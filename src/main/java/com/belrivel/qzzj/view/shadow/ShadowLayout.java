/*
 * Paints a white rounded rectangle with a blurred shadow layer inside its padding, then draws the
 * children on top. The shadow and its downward offset fall into the padding area, so padding
 * defaults to the blur size when none was set. A software layer is used because Android's hardware
 * rendering does not draw setShadowLayer on shapes on older versions.
 */
package com.belrivel.qzzj.view.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that draws a soft shadow around its content, inside its own padding.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final float blur;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 8 * density;
        blur = 6 * density;
        shadowPaint.setColor(Color.WHITE);
        // Blur radius, a 2 dp downward offset and a translucent shadow colour. The blur reaches
        // past the rect by about the blur distance.
        shadowPaint.setShadowLayer(blur, 0, 2 * density, Color.parseColor("#1A000000"));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // ViewGroups skip onDraw by default, so without this the shadow rectangle would never be
        // painted.
        setWillNotDraw(false);
        // Only all-zero padding is replaced; any padding set in XML is kept. Example: density 2
        // gives a blur of 12 px and padding of 12 on each side.
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            int pad = (int) blur;
            setPadding(pad, pad, pad, pad);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect lies inside the padding, which leaves the padding free for the shadow to spread
        // into.
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(rect, radius, radius, shadowPaint);
        // The rectangle is painted first; the children are drawn afterwards by dispatchDraw, so
        // they appear on top of it.
        super.onDraw(canvas);
    }
}
