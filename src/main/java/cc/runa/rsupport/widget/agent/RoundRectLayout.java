/*
 * Clips a RelativeLayout, background and children alike, to the shape setRoundMode picks. The clip
 * path is rebuilt whenever the size or the mode changes, and it is applied around the whole draw
 * pass.
 */
package cc.runa.rsupport.widget.agent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose drawing is clipped to rounded corners (8 dp). Modes: 0 none, 1 all four
 * corners, 3 the top two (a group's first row), 5 the bottom two (its last row).
 */
public class RoundRectLayout extends RelativeLayout {

    private static final int MODE_NONE = 0;
    private static final int MODE_ALL = 1;
    private static final int MODE_TOP = 3;
    private static final int MODE_BOTTOM = 5;

    private final Path mClip = new Path();
    private final float mRadius;
    private int mRoundMode = MODE_NONE;

    public RoundRectLayout(Context context) {
        this(context, null);
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp in pixels: at density 3 the radius is 24 px.
        mRadius = 8 * getResources().getDisplayMetrics().density;
        // draw() must run even without a background, so the clip also covers the children.
        setWillNotDraw(false);
    }

    public void setRoundMode(int mode) {
        mRoundMode = mode;
        // Rebuilt here because onSizeChanged only fires when the size changes. Before layout the
        // size is 0, so the path stays empty until onSizeChanged runs.
        updateClip(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateClip(w, h);
    }

    private void updateClip(int w, int h) {
        float top = mRoundMode == MODE_ALL || mRoundMode == MODE_TOP ? mRadius : 0;
        float bottom = mRoundMode == MODE_ALL || mRoundMode == MODE_BOTTOM ? mRadius : 0;
        mClip.reset();
        // The eight radii run clockwise from top-left, x then y for each corner, so the first four
        // round the top and the last four the bottom. Any mode other than 1, 3 and 5 gives all
        // zeros, which is a plain rectangle.
        mClip.addRoundRect(new RectF(0, 0, w, h),
                new float[]{top, top, top, top, bottom, bottom, bottom, bottom}, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mRoundMode == MODE_NONE) {
            super.draw(canvas);
            return;
        }
        // save and restoreToCount keep the clip from reaching whatever the parent draws
        // afterwards.
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
