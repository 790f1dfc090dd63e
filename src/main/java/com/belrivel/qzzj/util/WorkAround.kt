/*
 * newInstance keeps one shared instance and returns it again for the same activity; for any other
 * activity it builds a new one that replaces the shared one. Callers then call initWorkAround to
 * find the content child, addOnGlobalLayoutListener to start resizing, and
 * reMoveOnGlobalLayoutListener to stop and release the activity.
 */
package com.belrivel.qzzj.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * Keeps the content of a full-screen activity above the soft keyboard by resizing the content
 * view; one instance per activity, so the listener added can be removed again.
 */
class WorkAround private constructor(private var activity: Activity?) {

    private var childOfContent: View? = null
    private var usableHeightPrevious = 0
    private val listener = ViewTreeObserver.OnGlobalLayoutListener { resizeChildOfContent() }

    fun initWorkAround(activity: Activity) {
        this.activity = activity
        // Must run after the layout is set; until then, or when the content frame has no child,
        // childOfContent is null and the add and remove calls do nothing.
        childOfContent = activity.findViewById<FrameLayout>(android.R.id.content)?.getChildAt(0)
    }

    fun addOnGlobalLayoutListener() {
        childOfContent?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    fun reMoveOnGlobalLayoutListener() {
        childOfContent?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        // The shared instance is cleared only when it is this one, so a newer activity's instance
        // stays in place. Dropping the activity reference means the instance no longer holds on to
        // it.
        if (instance === this) instance = null
        activity = null
    }

    private fun resizeChildOfContent() {
        val child = childOfContent ?: return
        val r = Rect()
        child.getWindowVisibleDisplayFrame(r)
        val usableHeightNow = r.bottom
        if (usableHeightNow != usableHeightPrevious) {
            val fullHeight = child.rootView.height
            val params = child.layoutParams
            // This uses the same quarter-of-root rule: with a root of 2000 and a visible bottom of
            // 1300, 700 > 500 hides enough, so the height becomes 1300. Otherwise MATCH_PARENT
            // gives the child the full frame back.
            params.height = if (fullHeight - usableHeightNow > fullHeight / 4) usableHeightNow
            else FrameLayout.LayoutParams.MATCH_PARENT
            child.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    companion object {
        private var instance: WorkAround? = null

        @JvmStatic
        fun newInstance(activity: Activity?): WorkAround? {
            if (activity == null) return null
            val current = instance
            // The match is by identity, so a new activity object, even of the same class, gets a
            // fresh instance.
            if (current != null && current.activity === activity) return current
            return WorkAround(activity).also { instance = it }
        }
    }
}
