/*
 * A RelativeLayout whose children can be dragged with a ViewDragHelper and are held inside the
 * parent's bounds. Interception is left to the helper, while onTouchEvent passes a touch on only
 * when it lands inside the first child, taken from XML in onFinishInflate. computeScroll keeps
 * redrawing while the helper reports that settling is in progress.
 */
package com.belrivel.qzzj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

public class MyDragView extends RelativeLayout {

    private ViewDragHelper mDragger;
    private View mAutoBackView;

    public MyDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sensitivity 1.0f keeps the helper's normal touch slop.
        mDragger = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {

            //返回 true 表示抓取,即可以抓取这个view，false表示不能被抓取
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return true;
            }

            /**
             *  返回 控件能被抓起来移动的 水平范围
             * @param child 抓起来的View
             * @return 控件能被抓起来移动的 水平范围
             */
            @Override
            public int getViewHorizontalDragRange(View child) {
                // A positive range lets the helper begin a horizontal drag on clickable children;
                // a 1080px parent with a 200px child gives 880.
                return getMeasuredWidth() - child.getMeasuredWidth();
            }

            /**
             * 该方法复写获取垂直范围
             */
            @Override
            public int getViewVerticalDragRange(View child) {
                return getMeasuredHeight() - child.getMeasuredHeight();
            }


            /**
             * 该方法我们可以获取到 child 发生水平移动时的 left 值
             *
             * @param child child 发生移动的子控件View
             * @param left  左边坐标值
             * @param dx    dx 变化值
             * @return 限制在父控件范围内的 left 值
             */
            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Example: parent 1080 wide and child 200 wide, so left 950 becomes 880, left -30
                // becomes 0, and left 500 passes through unchanged.
                if (left > getWidth() - child.getMeasuredWidth()) {
                    return left = getWidth() - child.getMeasuredWidth();
                } else if (left < 0) {
                    return left = 0;
                }
                return left;
            }

            /**
             * 该方法我们可以获取到 child 发生垂直移动时的 top 值
             *
             * @param child  child 发生移动的子控件View
             * @param top    top 移动位置的值
             * @param dy     dy 变化值
             * @return 限制在父控件范围内的 top 值
             */
            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Same rule vertically: top stays between 0 and the parent height minus the child
                // height.
                if (top > getHeight() - child.getMeasuredHeight()) {
                    return top = getHeight() - child.getMeasuredHeight();
                } else if (top < 0) {
                    return top = 0;
                }
                return top;
            }
        });
        mDragger.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    /**
     * 拦截触摸事件交给 mDragger 对象判断
     *
     * @return mDragger 是否拦截该事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragger.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit test uses the child's current position and size, so a child already dragged
        // elsewhere is tested where it now sits.
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Relies on mAutoBackView from onFinishInflate, so this view has to be inflated from XML
        // with at least one child.
        int viewX = (int) mAutoBackView.getX();
        int viewY = (int) mAutoBackView.getY();

        int viewWidth = mAutoBackView.getWidth();
        int viewHeight = mAutoBackView.getHeight();
        if( x < viewX || y < viewY || x > viewX + viewWidth || y > viewY + viewHeight) { // Only touches inside the draggable child are handled
            return false;
        } else {
            try {
                // Returning true keeps the rest of the gesture coming here; an
                // IllegalArgumentException from the helper is reported as an unhandled event.
                mDragger.processTouchEvent(event);
            } catch(IllegalArgumentException e) {
                return false;
            }
            return true;
        }
    }

    /**
     * 为了实现自动滑行，所以就需要覆写方法
     */
    @Override
    public void computeScroll() {
        // Advances any settling the helper has in progress and requests another frame until it
        // reports that it is finished.
        if (mDragger.continueSettling(true)) {
            invalidate();
        }
    }

    /**
     * 布局加载完成后，取得可拖拽的子控件
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mAutoBackView = getChildAt(0);
    }
}
