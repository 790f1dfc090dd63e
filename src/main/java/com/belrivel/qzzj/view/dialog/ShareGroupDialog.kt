/*
 * Bottom sheet with two ways to share a group: open ShareQRCodeActivity with the title and QR code
 * URL, or copy a formatted invitation text to the clipboard. Every button, cancel included, ends
 * by dismissing the sheet.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.activity.socialcontact.ShareQRCodeActivity
import com.belrivel.qzzj.databinding.DialogShareGroupBinding
import com.lxj.xpopup.core.BottomPopupView

class ShareGroupDialog(
    context: Context, private val groupId: String,
    private val title: String,
    private val qrCodeUrl: String
) : BottomPopupView(context) {

    /**
     * Binds popupImplView, so it is only read once the popup has inflated its layout, as in
     * onCreate.
     */
    val binding by lazy {
        DialogShareGroupBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvBtnShareQrCode.setOnClickListener {
            ShareQRCodeActivity.startActivity(context, title, qrCodeUrl)
            dismiss()
        }
        binding.tvBtnShareLink.setOnClickListener {
            // Fills add_group_replace with groupId first and title second; a resource with fewer
            // placeholders makes String.format throw.
            val msg = String.format(context.getString(R.string.add_group_replace), groupId, title)
            ClipboardUtils.copyText(msg)
            // Stores whatever the clipboard returns, not msg itself, under the clipText key.
            SPUtils.getInstance().put("clipText", ClipboardUtils.getText().toString())
            ToastUtils.showShort("复制成功，去粘贴吧")
            dismiss()
        }
        binding.tvBtnCancell.setOnClickListener {
            dismiss()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_group
    }
}
