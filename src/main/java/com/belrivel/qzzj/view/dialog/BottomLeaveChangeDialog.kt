/*
 * Bottom sheet offering two leave modes. Tapping either button reports mode 1 or 2 to the
 * sign-teacher activity's click handler, then closes the sheet.
 */
package com.belrivel.qzzj.view.dialog

import android.annotation.SuppressLint
import android.content.Context

import com.belrivel.qzzj.R
import com.belrivel.qzzj.activity.two.SignTeacherActivity
import com.belrivel.qzzj.databinding.DialogLeaveChangeBinding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class BottomLeaveChangeDialog(context: Context, private val clickEvent : SignTeacherActivity.ClickEvent): BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DialogLeaveChangeBinding.bind(popupImplView)
        binding.tvLeaveBtn1.setOnClickListener {
            // The mode number comes from which button was tapped: the first gives 1, the second
            // gives 2. It is reported before dismissing.
            clickEvent.changeLeaveMode(1)
            dismiss()
        }
        binding.tvLeaveBtn2.setOnClickListener {
            clickEvent.changeLeaveMode(2)
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_leave_change
    }
}
