/*
 * Shows a bottom popup with four filter fields (start date, end date, building, class) and
 * forwards every tap to the FilterClick host. The host picks the values and writes them back
 * through the setters. Confirm only tells the host and closes the popup, so the host must keep the
 * chosen values itself. Reset tells the host and blanks all four fields.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import com.blankj.utilcode.util.TimeUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.databinding.DialogFilterSignBinding
import com.lxj.xpopup.core.BottomPopupView
import java.util.Date

class FilterSignDialog(context: Context, private val filterClick: FilterClick) : BottomPopupView(context) {

    /**
     * Null until onCreate binds the inflated layout; every setter uses safe calls, so calling one
     * before then changes nothing.
     */
    private var binding: DialogFilterSignBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogFilterSignBinding.bind(popupImplView)
        binding?.tvChooseStartDate?.setOnClickListener {
            filterClick.chooseStartTime()
        }
        binding?.tvChooseEndDate?.setOnClickListener {
            filterClick.chooseEndTime()
        }
        binding?.tvChooseBuilding?.setOnClickListener {
            filterClick.chooseDomority()
        }
        binding?.tvChooseClass?.setOnClickListener {
            filterClick.chooseClass()
        }
        // Clears the displayed text after the host resets its own state, including the dates that
        // onCreate filled in.
        binding?.tvBtnReset?.setOnClickListener {
            filterClick.resetFiterOptions()
            binding?.tvChooseStartDate?.text = ""
            binding?.tvChooseEndDate?.text = ""
            binding?.tvChooseBuilding?.text = ""
            binding?.tvChooseClass?.text = ""
        }
        binding?.tvBtnConfirm?.setOnClickListener {
            // No values are passed; the host applies whatever it stored from the earlier
            // choose/set calls.
            filterClick.confirmFilter()
            dismiss()
        }
        binding?.flClose?.setOnClickListener {
            dismiss()
        }
        // Both dates default to today, formatted as year-month-day with zero padding, so an
        // unchanged filter covers a single day.
        TimeUtils.date2String(Date(), "yyyy-MM-dd").apply {
            setStartTime(this)
            setEndTime(this)
        }
    }

    fun setStartTime(startTime: String) {
        binding?.tvChooseStartDate?.text = startTime
    }

    fun setEndTime(endTime: String) {
        binding?.tvChooseEndDate?.text = endTime
    }

    fun setDomority(domortiy: String) {
        binding?.tvChooseBuilding?.text = domortiy
    }

    fun setClass(className: String) {
        binding?.tvChooseClass?.text = className
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_filter_sign
    }

    interface FilterClick {
        fun chooseStartTime()
        fun chooseEndTime()
        fun chooseDomority()
        fun chooseClass()
        fun resetFiterOptions()
        fun confirmFilter()
    }
}
