/*
 * A popup with a range-selecting calendar that shows the chosen month as a year/month title and
 * lets the user move between months with arrow buttons. Every time the user taps a start or end
 * date, the selected span in days is computed, written onto the confirm button, and pushed through
 * ClickEvent along with the full selected range. The confirm button only closes the popup, so
 * callers receive the selection from those callbacks, not from the close.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.belrivel.qzzj.R
import com.belrivel.qzzj.databinding.DialogChooseCalendarBinding
import android.widget.PopupWindow

class ChooseCalendarDialog(context: Context, clickEvent: ClickEvent) : PopupWindow() {

    interface ClickEvent {
        // days : number of days covered by the selection, counting the first day
        fun chooseDateCallback(calendar: Calendar, isEnd: Boolean, days: Int, selectCalendarRange: List<Calendar>)
    }

    /**
     * Inflated with no parent, so the root's own layout params are ignored and the popup's width
     * and height are set in init instead.
     */
    private val binding by lazy {
        DialogChooseCalendarBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.dialog_choose_calendar, null, false)
        )
    }

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // Together with isFocusable, a background drawable lets the PopupWindow close on outside
        // taps and the back key.
        setBackgroundDrawable(BitmapDrawable())

        binding.calendarView.setOnCalendarRangeSelectListener(object : CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarSelectOutOfRange(calendar: Calendar?) {
            }

            override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {
            }

            override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
                calendar?.also {
                    // A first tap (isEnd false) starts a new range, so the span is always 1 day.
                    val dayDistance = if (!isEnd) {
                        binding.tvBtn.text = "确认申请1天"
                        1
                    } else {
                        // Counts both ends: start on the 3rd and end on the 5th gives differ 2,
                        // plus 1, for 3 days.
                        val distance = 1 + calendar.differ(binding.calendarView.selectCalendarRange.first())
                        binding.tvBtn.text = "确认申请${distance}天"
                        distance
                    }
                    clickEvent.chooseDateCallback(calendar, isEnd, dayDistance, binding.calendarView.selectCalendarRange)
                }
            }
        })
        binding.tvTitle.text = "${binding.calendarView.curYear}年${binding.calendarView.curMonth}月"
        // Keeps the title in step with swipes and with the arrow buttons, which call changeMonth.
        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.tvTitle.text = "${year}年${month}月"
        }
        binding.ivBtnNext.setOnClickListener { changeMonth(true) }
        binding.ivBtnPre.setOnClickListener { changeMonth(false) }
        binding.tvBtn.setOnClickListener { dismiss() }
    }

    // if 'next' is false will back to previous
    fun changeMonth(next: Boolean) {
        if (next) {
            binding.calendarView.scrollToNext()
        } else {
            binding.calendarView.scrollToPre()
        }
    }

}
