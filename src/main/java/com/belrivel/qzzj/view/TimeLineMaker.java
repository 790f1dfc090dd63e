/*
 * Draws one node of a vertical time line: a line from the top edge down to the marker, the marker,
 * and a line from the marker to the bottom edge, all centred horizontally. The marker's top sits
 * at the top padding, so the upper line appears only when that padding is positive. Setting a part
 * to null through its setter removes it. The constructor builds default grey colour lines and an
 * oval marker; each setter invalidates so that the change is redrawn.
 */
package com.belrivel.qzzj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * One node of a vertical time line: a line from the top to the marker, the marker, and a line
 * from the marker to the bottom. A null line is not drawn (first and last rows).
 */
public class TimeLineMaker extends View {

    private Drawable beginLine;
    private Drawable endLine;
    private Drawable marker;
    private final int lineWidth;
    private final int markerSize;

    public TimeLineMaker(Context context) {
        this(context, null);
    }

    public TimeLineMaker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineMaker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // At least 1 px; density 2.75 truncates to 2 px.
        lineWidth = Math.max(1, (int) (1 * density));
        // 14 dp, for example 42 px at density 3.
        markerSize = (int) (14 * density);
        beginLine = new ColorDrawable(Color.parseColor("#E5E5E5"));
        endLine = new ColorDrawable(Color.parseColor("#E5E5E5"));
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.parseColor("#CCCCCC"));
        marker = dot;
    }

    public void setBeginLine(Drawable beginLine) {
        this.beginLine = beginLine;
        invalidate();
    }

    public void setEndLine(Drawable endLine) {
        this.endLine = endLine;
        invalidate();
    }

    public void setMarkerDrawable(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is the marker plus padding; resolveSize lets an exact or at-most
        // parent constraint override it.
        int width = resolveSize(markerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(markerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cx = getWidth() / 2;
        // The marker shrinks to the view's width when the view is narrower than markerSize.
        int size = Math.min(markerSize, getWidth());
        int markerTop = getPaddingTop();
        int markerBottom = markerTop + size;
        // Centres the line on cx. Example: width 42 with a 2 px line gives cx 21 and left 20.
        int left = cx - lineWidth / 2;
        // With zero top padding there is no room above the marker, so the upper line is skipped.
        if (beginLine != null && markerTop > 0) {
            beginLine.setBounds(left, 0, left + lineWidth, markerTop);
            beginLine.draw(canvas);
        }
        if (endLine != null) {
            // Always spans from the marker's bottom to the view's bottom, which is a zero-height
            // strip when the view is only as tall as the marker.
            endLine.setBounds(left, markerBottom, left + lineWidth, getHeight());
            endLine.draw(canvas);
        }
        if (marker != null) {
            marker.setBounds(cx - size / 2, markerTop, cx - size / 2 + size, markerBottom);
            marker.draw(canvas);
        }
    }
}
