/*
 * Center popup that shows one manager's details and offers delete and edit. It fills in the
 * avatar, name, duties, permission and a comma-joined list of assistant names, using fallback text
 * when a value is empty. Delete asks for confirmation, then calls deleteOfficeManger on the
 * hosting activity with the item id and branchId. Edit opens OfficeManagerAddActivity with item,
 * type and branchId. Both actions cast context, so it must be a StudentOfficeManagerActivity for
 * delete and an Activity for edit.
 */
package com.belrivel.qzzj.view.dialog

import android.app.Activity
import android.content.Context
import com.belrivel.qzzj.R
import com.belrivel.qzzj.activity.office.OfficeManagerAddActivity
import com.belrivel.qzzj.activity.office.StudentOfficeManagerActivity
import com.belrivel.qzzj.bean.StudentOfficeMangerBean
import com.belrivel.qzzj.databinding.DialogOfficeManagerBinding
import com.belrivel.qzzj.view.GlideUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class OfficeManagerDialog(
    private val item: StudentOfficeMangerBean,
    private val type: Int,
    private val branchId: Int,
    context: Context
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DialogOfficeManagerBinding.bind(popupImplView)
        GlideUtil.loadImage(context, item.avatar, binding.ivAvatar)
        binding.tvName.text = item.username
        // Null, empty or whitespace-only duties all show the fallback text.
        val dutyText = if (!item.duties.isNullOrBlank()) {
            item.duties
        } else {
            "无"
        }
        binding.tvDuty.text = "职务：${dutyText}"
        // Only the last character of manageModule matters: a value ending in 1 gets both labels,
        // and any other value or null gets the view label only.
        val permissionText = if (item.manageModule?.endsWith("1") == true) {
            "查看,操作"
        } else {
            "查看"
        }
        binding.tvPermission.text = "权限：${permissionText}"
        // Each name gets a trailing comma and the last one is then cut, e.g. names A and B give
        // "A,B"; a null or empty list gives the fallback text.
        var assiterText = ""
        item.assistantList?.forEach {
            assiterText += "${it.username},"
        }
        if (assiterText.isNotBlank()) {
            assiterText = assiterText.substring(0, assiterText.length - 1)
        } else {
            assiterText = "无"
        }
        // The same names get one label prefix for type 1 and another for every other type.
        if (type == 1) {
            binding.tvAssister.text = "归属：${assiterText}"
        } else {
            binding.tvAssister.text = "助手：${assiterText}"
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvBtnDelete.setOnClickListener {
            XPopup.Builder(context).asConfirm("", "确定要删除管理人员吗？") {
                (context as StudentOfficeManagerActivity).deleteOfficeManger(item.id.toString(), branchId)
                dismiss()
            }.show()
        }
        binding.tvBtnEdit.setOnClickListener {
            OfficeManagerAddActivity.startActivity(context as Activity, item, type, branchId)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_office_manager
    }
}
