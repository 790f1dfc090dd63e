/*
 * Bottom sheet for choosing which kind of task to add. Tapping a choice passes 1 or 2 to the
 * callback and closes the sheet.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context

import com.belrivel.qzzj.R
import com.belrivel.qzzj.databinding.DialogTaskAddBinding
import com.lxj.xpopup.core.BottomPopupView

class BottomTaskAddDialog(context: Context,private val onSelectCallback: ((Int) -> Unit)): BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DialogTaskAddBinding.bind(popupImplView)
        binding.tvBtnAddPersonalTask.setOnClickListener {
            // The personal task button maps to 1 and the work task button to 2. The callback runs
            // before dismiss, and the close icon only dismisses.
            onSelectCallback.let {
                it(1)
            }
            dismiss()
        }
        binding.tvBtnAddTaskWork.setOnClickListener {
            onSelectCallback.let {
                it(2)
            }
            dismiss()
        }
        binding.ivBtnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_task_add
    }

}
