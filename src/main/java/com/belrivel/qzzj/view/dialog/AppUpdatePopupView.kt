/*
 * Shows a centered popup announcing a new app version and its description, and passes the confirm
 * tap to a caller-supplied callback. onCreate fills the text from the version bean and routes both
 * buttons through an inner click proxy. When hasUpdate equals 1, the cancel button is hidden, and
 * confirming locks the button in an in-progress state instead of closing the popup. Otherwise
 * confirming dismisses the popup.
 */
package com.belrivel.qzzj.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.LastVersionBean
import com.belrivel.qzzj.databinding.PopupAppUpdateBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class AppUpdatePopupView (
    context: Context,
    private val mLastVersionBean: LastVersionBean
) : CenterPopupView(context) {

    private var callBack:CallBack? = null

    private val clickEvent: ClickProxyImp by lazy { ClickProxyImp() }

    /**
     * Bound lazily to popupImplView, which exists only after the popup inflates its layout, so
     * first use must come in or after onCreate.
     */
    private val binding: PopupAppUpdateBinding by lazy { PopupAppUpdateBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()

        binding.titleText.text = mLastVersionBean.lastVersion?.version + "更新提示"
        binding.contentText.text = mLastVersionBean.lastVersion?.description
        if (mLastVersionBean.lastVersion?.hasUpdate == 1){
            //强制更新
            binding.cancelBtn.visibility = View.GONE
        }else{
            binding.cancelBtn.visibility = View.VISIBLE
        }
        binding.cancelBtn.setOnClickListener {
            clickEvent.cancel()
        }
        binding.submitBtn.setOnClickListener {
            clickEvent.update()
        }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_app_update
    }

    fun setCallBack(callBack: CallBack?): AppUpdatePopupView {
        this.callBack = callBack
        return this
    }

    inner class ClickProxyImp {

        fun cancel(){
            dismiss()
        }

        fun update(){
            if(mLastVersionBean.lastVersion?.hasUpdate == 1){
                binding.submitBtn.isEnabled = false
                binding.submitBtn.text = "更新中，请稍候"
                binding.submitBtn.setTextColor(ContextCompat.getColor(context, R.color.t_color_hint))
            }else{
                dismiss()
            }
            // This runs in both branches, and a null callback leaves only the popup change.
            callBack?.update()
        }

    }

    interface CallBack {
        fun update()
    }


}
