/*
 * Shows a popup that collects a device name and a device code, with the code field filled in from
 * the constructor. Confirm checks that both fields are non-blank, passes them to onConfirmCallBack
 * and closes the popup.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.databinding.DialogDormitoryDeviceBinding
import com.lxj.xpopup.core.CenterPopupView

class DormitoryDeviceAddDialog(
    context: Context,
    private val deviceCode:String,
    private val onConfirmCallBack:(deviceName:String,deviceCode:String) -> Unit
): CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_dormitory_device

    val binding by lazy { DialogDormitoryDeviceBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()

        binding.etDeviceCode.setText(deviceCode)

        binding.tvBtnCancell.setOnClickListener { dismiss() }
        binding.tvBtnConfirm.setOnClickListener {
            val deviceName = binding.etDeviceName.text.toString()
            // Reads the field again, so a code the user edited wins over the one passed in.
            val deviceCode = binding.etDeviceCode.text.toString()
            // The name is checked first, so only one toast appears per tap.
            if (deviceName.isBlank()){
                ToastUtils.showShort("设备名称不能为空")
                return@setOnClickListener
            }else if(deviceCode.isBlank()){
                ToastUtils.showShort("设备编码不能为空")
                return@setOnClickListener
            }
            onConfirmCallBack(deviceName, deviceCode)
            dismiss()
        }
    }
}
