/*
 * Shows a confirmation popup with the student's name highlighted. The type parameter chooses
 * between two wordings: type 1 sets a new title and message, and any other value keeps the default
 * message and the layout's title. Confirm runs onConfirmCallBack and then dismisses the popup,
 * while cancel only dismisses it.
 */
package com.belrivel.qzzj.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.belrivel.qzzj.R
import com.belrivel.qzzj.databinding.DialogDormitorySwitchLeaveBinding
import com.lxj.xpopup.core.CenterPopupView

class DormitorySwitchLeaveDialog(
    context: Context,
    private val studentName: String,
    private val onConfirmCallBack:() -> Unit,
    /**文字提醒类型
    0：住宿转为走读提醒
    1：手机解绑提醒*/
    private val type:Int = 0,
): CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_dormitory_switch_leave

    val binding: DialogDormitorySwitchLeaveBinding by lazy { DialogDormitorySwitchLeaveBinding.bind(popupImplView) }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        // This is the message for type 0 and for every type other than 1.
        var string = SpannableString("是否将【${studentName}】从住宿转为走读")
        if(type == 1){
            binding.tvTitle.text = "手机解绑"
            string = SpannableString("是否将【${studentName}】的手机进行解绑，点击确认解绑后，该学生可以绑定新手机，使用新手机进行考勤打卡")
        }
        // Both messages put the bracket at index 3 and the name at index 4, so the span ends one
        // step outside the name are always the brackets.
        val start = string.indexOf(studentName)
        val end = start + studentName.length
        // highlight the name together with the surrounding brackets
        string.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_btn)), start - 1,end +1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        string.setSpan(StyleSpan(Typeface.BOLD), start-1,end+1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvContent.text = string

        binding.tvBtnCancell.setOnClickListener { dismiss() }
        binding.tvBtnConfirm.setOnClickListener {
            // The callback runs before the popup is dismissed.
            onConfirmCallBack()
            dismiss()
        }
    }
}
