/*
 * assistActivity attaches a global-layout listener to the first child of the activity's content
 * frame, and the instance stays alive only through that listener. On each layout pass the listener
 * reads the bottom of the visible window frame. When that value changes, it sets the child's
 * height to it or back to MATCH_PARENT.
 */
package com.belrivel.qzzj.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shrinks the content of a full-screen (translucent status bar) activity while the soft
 * keyboard is up, where adjustResize has no effect.
 */
public class SoftHideKeyBoardUtil {

    private final View childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    /**
     * Starts at 0, so the first layout pass always sets a height.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        layoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int fullHeight = childOfContent.getRootView().getHeight();
            // The keyboard counts as up when more than a quarter of the root is hidden. For
            // example, with a root of 2000 px, a bottom at 1200 hides 800 > 500, so the height
            // becomes 1200. A bottom at 1900 hides only 100, so the height stays MATCH_PARENT.
            if (fullHeight - usableHeightNow > fullHeight / 4) {
                layoutParams.height = usableHeightNow;
            } else {
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
