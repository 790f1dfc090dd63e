/*
 * Shows a centered popup that asks whether to move the named student to another dormitory, lets
 * the user search for the target dormitory and returns the one picked. The search text goes to
 * onSearchDormitoryList, whose callback hands the matches to showDormitory. That method opens a
 * result popup anchored under the divider. Picking a row there stores it in choosedDormitory and
 * fills the search box. Confirm passes on the stored dormitory only after a pick; a later search
 * does not clear an earlier pick.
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
import com.blankj.utilcode.util.ToastUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.DormitoryItem
import com.belrivel.qzzj.databinding.DialogDormitoryChangeBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.EmptyAnimator
import com.lxj.xpopup.core.CenterPopupView

class DormitoryChangeDialog(
    context: Context,
    private val studentName: String,
    private val onSearchDormitoryList: (
        inputStr: String,
        onConfirmCallBack:(List<DormitoryItem>) -> Unit
    ) -> Unit,
    private val onConfirmCallBack:(DormitoryItem) -> Unit
): CenterPopupView(context) {

    /**
     * Binds popupImplView, the view XPopup inflates from getImplLayoutId.
     */
    private val binding by lazy { DialogDormitoryChangeBinding.bind(popupImplView) }

    /**
     * Stays null until a row in the result popup is tapped; confirm checks it before calling back.
     */
    private var choosedDormitory:DormitoryItem? = null

    override fun getImplLayoutId(): Int  = R.layout.dialog_dormitory_change


    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        val string = SpannableString("是否将【${studentName}】从该宿舍调换到")
        // For a name "Li", the name starts at index 4, after the bracket at index 3, so start is
        // 4, end is 6 and the spans cover 3 to 7, which is "【Li】".
        val start = string.indexOf(studentName)
        val end = start + studentName.length
        // highlight the name together with the surrounding brackets
        string.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_btn)), start - 1,end +1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        string.setSpan(StyleSpan(Typeface.BOLD), start-1,end+1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvContent.text = string


        binding.ivBtnSearch.setOnClickListener {
            val inputStr = binding.etSearch.text.toString()
            if(inputStr.isBlank()){
                ToastUtils.showShort("请输入宿舍关键字搜索")
            }else{
                // The caller decides when to run this callback; the result list it passes goes
                // straight to showDormitory.
                onSearchDormitoryList(inputStr) { dormitoryListItems ->
                    showDormitory(dormitoryListItems)
                }
            }
        }

        binding.tvBtnCancell.setOnClickListener { dismiss() }
        binding.tvBtnConfirm.setOnClickListener {
            // The let block returns Unit, which is non-null, so the toast after ?: runs only when
            // no dormitory was chosen.
            choosedDormitory?.let { onConfirmCallBack(it) ; dismiss() }?: ToastUtils.showShort("请选择要调换的宿舍")
        }
    }

    private fun showDormitory(dormitoryListItems: List<DormitoryItem>) {
        // An empty result shows a toast instead of opening the result popup.
        if(dormitoryListItems.isNotEmpty()){
            val context = context
            // The result popup has no animation and no dimmed background, sits at the divider and
            // is destroyed when it closes.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .customAnimator(EmptyAnimator(binding.vDivider, 0))
                .atView(binding.vDivider)
                .hasShadowBg(false)
                .asCustom(ShowSearchDormitoryDialog(context, dormitoryListItems as MutableList<DormitoryItem>){
                    choosedDormitory = it
                    // The search box now holds "building-title", and a new search would use that
                    // text as its keyword.
                    binding.etSearch.setText("${it.building}-${it.title}")
                })
                .show()
        }else{
            ToastUtils.showShort("搜索不到，请换个关键字")
        }

    }
}
