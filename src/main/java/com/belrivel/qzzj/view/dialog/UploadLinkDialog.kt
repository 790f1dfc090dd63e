/*
 * Centered popup that collects a link title and address, hands both to the uploadLink callback
 * only when neither is blank, then closes.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.databinding.DialogUploadzLinkBinding
import com.lxj.xpopup.core.CenterPopupView

class UploadLinkDialog(context: Context, private val uploadLink: (String,String) -> Unit) : CenterPopupView(context) {

    private val binding by lazy { DialogUploadzLinkBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()

        binding.tvBtnCancell.setOnClickListener { dismiss() }

        binding.tvBtnConfirm.setOnClickListener {
            val title = binding.etTitle.text.toString()
            val link = binding.etLink.text.toString()
            // The title is checked first, so with both fields blank only the title toast shows;
            // whitespace-only input counts as blank.
            if (title.isBlank()) {
                ToastUtils.showShort("请输入链接标题")
                return@setOnClickListener
            }
            if (link.isBlank()) {
                ToastUtils.showShort("请输入链接地址")
                return@setOnClickListener
            }
            // The dialog is dismissed only after the callback returns.
            uploadLink(title,link)
            dismiss()
        }

    }

    override fun getImplLayoutId() = R.layout.dialog_uploadz_link
}
