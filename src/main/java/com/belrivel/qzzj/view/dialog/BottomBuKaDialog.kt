/*
 * A bottom sheet that either undoes an attendance record or submits a make-up entry for one item,
 * with a free-text remark. The status string decides which radio options appear. Confirm sends the
 * choice to the activity's ClickEvent and then dismisses.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context

import androidx.core.view.isVisible

import com.belrivel.qzzj.R
import com.belrivel.qzzj.activity.two.SignTeacherActivity
import com.belrivel.qzzj.bean.TeacherSignInfoBean
import com.belrivel.qzzj.databinding.DialogBuKaBinding
import com.lxj.xpopup.core.BottomPopupView

class BottomBuKaDialog(
    private val status: String,
    context: Context,
    private val item: TeacherSignInfoBean.Data.OtherList,
    private val clickEvent: SignTeacherActivity.ClickEvent,
) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // 绑定弹窗视图
        val binding = DialogBuKaBinding.bind(popupImplView)
        // Undo shows for status "0" or "2". Status "2" also hides the other two options and
        // pre-checks undo, so confirm can only undo. Any other status, such as "1", hides undo.
        binding.rbUndoBuka.isVisible = status == "0" || status == "2"
        binding.rbLiuXiao.isVisible = status != "2"
        binding.rbLiuXiao.isVisible = status != "2"

        binding.rbAskLeave.isVisible = status != "2"
        if (status == "2") binding.rbUndoBuka.isChecked = true


        binding.tvCancel.setOnClickListener {
            // 关闭dialog
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // A checked undo wins over the other options.
            if (binding.rbUndoBuka.isChecked) {
                clickEvent.undoAttendance(item.id, item.other_id, binding.etRemark.text.toString())
            } else {
                // 回调选择后的回调
                val type = if (binding.rbLiuXiao.isChecked) 2 else 1
                // Type is 2 when rbLiuXiao is checked; otherwise it is 1, which also covers
                // rbAskLeave or nothing checked.
                clickEvent.buKa(
                    item.id,
                    binding.etRemark.text.toString(),
                    type,
                    item.other_id
                )
            }
            // 关闭dialog
            dismiss()
        }

    }


    // 返回底部弹窗的layoutId
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bu_ka
    }
}
