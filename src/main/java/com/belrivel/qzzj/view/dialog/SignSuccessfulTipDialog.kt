/*
 * Centered success-tip popup bound to its layout, which closes itself when its tip area is tapped
 * or after a fixed delay, whichever comes first.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import com.belrivel.qzzj.R
import com.belrivel.qzzj.databinding.DialogSignSuccessfulBinding
import com.lxj.xpopup.core.CenterPopupView

class SignSuccessfulTipDialog(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        DialogSignSuccessfulBinding.bind(popupImplView).apply {
            llTip.setOnClickListener {
                dismiss()
            }
            // 1000 * 3 gives 3000 ms; a tap does not remove this posted dismiss.
            llTip.postDelayed({ dismiss() }, 1000 * 3)
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_successful
    }
}
