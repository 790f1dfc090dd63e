/*
 * Draws RING_COUNT filled circles centred in the view. All rings follow one animator progress
 * value, with phases spread evenly, so each ring grows and fades in turn. startRippleAnimation
 * creates an endless linear 0-to-1 animator over DURATION ms that invalidates every frame, and
 * nothing is drawn until it has been called. Detaching cancels the animator, and a later start
 * call builds a new one because the old one is no longer running.
 */
package com.belrivel.qzzj.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Rings that grow from the centre and fade, repeated while the view is attached.
 */
public class RadarView extends View {

    /**
     * Ring phases are offset by 1 / RING_COUNT, a third of a cycle each.
     */
    private static final int RING_COUNT = 3;
    /**
     * Time in ms for one ring to grow from the centre to the edge.
     */
    private static final long DURATION = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Current animator fraction from 0 to 1, shared by every ring.
     */
    private float progress;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#05C46D"));
    }

    public void startRippleAnimation() {
        // Calls made while an animator is running do nothing, so only one animator ever drives
        // progress.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Uses the smaller half-dimension so the rings stay inside the view.
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < RING_COUNT; i++) {
            // Example: progress 0.8 gives phases 0.8, (0.8 + 0.333) % 1 = 0.133 and (0.8 + 0.667)
            // % 1 = 0.467.
            float p = (progress + (float) i / RING_COUNT) % 1f;
            // Alpha falls from 120 at phase 0 to 0 at phase 1 while the radius grows. At phase 0.5
            // the alpha is 60 and the radius is half of maxRadius.
            paint.setAlpha((int) (120 * (1f - p)));
            canvas.drawCircle(cx, cy, maxRadius * p, paint);
        }
    }
}
