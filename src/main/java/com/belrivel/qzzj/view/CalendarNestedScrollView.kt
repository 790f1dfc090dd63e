/*
 * A NestedScrollView that reports to the calendar layout whether its content sits at the very top,
 * so the calendar can coordinate its scrolling with it.
 */
package com.belrivel.qzzj.view

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

import com.haibin.calendarview.CalendarLayout

class CalendarNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr), CalendarLayout.CalendarScrollView {
    override fun isScrollToTop(): Boolean {
        // Any nonzero vertical offset means some content is scrolled off above.
        return computeVerticalScrollOffset() == 0
    }
}
