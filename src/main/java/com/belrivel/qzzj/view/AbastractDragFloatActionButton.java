/*
 * Inflates a layout chosen by the subclass into this RelativeLayout, then takes every touch away
 * from its children and handles it itself. A gesture that stays within the system touch slop of
 * its down point ends in performClick. Once it leaves the slop it becomes a drag, moving the view
 * by each event's raw-coordinate delta and clamping it inside the parent. getLayoutId and
 * renderView are called from this class's constructor, before any subclass constructor body runs,
 * so they cannot rely on fields the subclass sets there.
 */
package com.belrivel.qzzj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Floating button that can be dragged inside its parent. Subclasses give the layout to show
 * (getLayoutId) and bind its views (renderView). A touch that does not move is a click.
 */
public abstract class AbastractDragFloatActionButton extends RelativeLayout {

    /**
     * Distance in px a finger must move from the down point before the gesture counts as a drag.
     */
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    /**
     * Raw coordinates of the previous event. The view itself moves, so view-relative event
     * coordinates would shift under the finger; screen coordinates do not.
     */
    private float lastRawX;
    private float lastRawY;
    private boolean dragging;

    public AbastractDragFloatActionButton(Context context) {
        this(context, null);
    }

    public AbastractDragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbastractDragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // With attachToRoot true, inflate returns the root, so renderView receives this layout and
        // looks up the inflated children inside it.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        renderView(view);
    }

    public abstract int getLayoutId();

    public abstract void renderView(View view);

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // the whole button takes the touch, so children do not swallow clicks or drags
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = lastRawX = event.getRawX();
                downRawY = lastRawY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The slop test measures from the down point, so small steps add up. Example: with
                // a slop of 16, four 5 px moves reach 20 and start the drag.
                if (!dragging && (Math.abs(event.getRawX() - downRawX) > touchSlop
                        || Math.abs(event.getRawY() - downRawY) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    // lastRaw updates on every move, even before the drag starts, so the distance
                    // covered inside the slop is never applied to the view.
                    moveBy(event.getRawX() - lastRawX, event.getRawY() - lastRawY);
                }
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                // A gesture that never became a drag is a tap. ACTION_CANCEL falls to the default
                // branch, so it neither clicks nor moves.
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves by the given distance, kept inside the parent. */
    private void moveBy(float dx, float dy) {
        float x = getX() + dx;
        float y = getY() + dy;
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            // Keeps the view fully inside the parent. Example: parent width 1080 and view width
            // 200 allow x up to 880, so a requested 950 becomes 880.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
