/*
 * Sits between a ViewPager2 and a page's scrollable content and decides, gesture by gesture,
 * whether the pager may intercept. On down it forbids ancestors from intercepting. Once movement
 * passes the touch slop, a mostly-across movement keeps that ban. A mostly-along movement keeps it
 * only if the first child or one of its descendants can still scroll that way. It never intercepts
 * itself; it only toggles requestDisallowInterceptTouchEvent on its parent, and the framework
 * passes that request up the chain.
 */
package com.belrivel.qzzj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps scrollable content inside a ViewPager2: while the content can still scroll in the
 * pager's direction, the pager is kept from taking the gesture.
 */
public class NestedScrollableHost extends FrameLayout {

    private final int touchSlop;
    /**
     * Down position in this view's coordinates; each move's delta is measured from here.
     */
    private float initialX;
    private float initialY;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Walks up the parent chain and returns null when there is no ViewPager2 ancestor, in which
     * case touches pass through untouched.
     */
    private ViewPager2 findParentPager() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof ViewPager2)) {
            parent = parent.getParent();
        }
        return (ViewPager2) parent;
    }

    /**
     * A positive delta means the finger moves right or down, which asks the content to scroll back
     * toward its start, hence direction -1. Example: dx +30 on a horizontal pager checks
     * canScrollHorizontally(-1). The search recurses through every descendant and stops at the
     * first one that can scroll.
     */
    private boolean canChildScroll(View view, int orientation, float delta) {
        int direction = delta > 0 ? -1 : 1;
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (view.canScrollHorizontally(direction)) {
                return true;
            }
        } else if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canChildScroll(group.getChildAt(i), orientation, delta)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        ViewPager2 pager = findParentPager();
        if (pager != null && getChildCount() > 0) {
            int orientation = pager.getOrientation();
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                initialX = e.getX();
                initialY = e.getY();
                // Claims the gesture up front so the pager cannot take it before the direction is
                // known.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = e.getX() - initialX;
                float dy = e.getY() - initialY;
                boolean horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                float along = horizontal ? Math.abs(dx) : Math.abs(dy);
                float across = horizontal ? Math.abs(dy) : Math.abs(dx);
                // Below the slop on both axes nothing changes, so the claim made on down stands.
                if (along > touchSlop || across > touchSlop) {
                    // Example: on a horizontal pager, dx 10 and dy 40 make across greater than
                    // along, so the content keeps the gesture.
                    if (across > along) {
                        // a gesture across the pager: the content may take it
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // The sign of the along delta picks the direction. If nothing can scroll
                        // that way, passing false lets the pager take over the swipe.
                        boolean canScroll = canChildScroll(getChildAt(0), orientation, horizontal ? dx : dy);
                        getParent().requestDisallowInterceptTouchEvent(canScroll);
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
