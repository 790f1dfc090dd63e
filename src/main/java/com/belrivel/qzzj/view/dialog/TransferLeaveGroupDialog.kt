/*
 * Centered popup for handing the group's host role to another member. Tapping the search field
 * opens a member list anchored under the divider; the picked member is stored and its username
 * shown, and confirm passes it to the caller's callback. Each show clears the previous pick, so
 * confirm only toasts until a member is chosen again.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.GroupMemberListBean
import com.belrivel.qzzj.databinding.DialogTransferLeaveGroupBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.EmptyAnimator
import com.lxj.xpopup.core.CenterPopupView

class TransferLeaveGroupDialog(
    context: Context,
    private val serList: List<GroupMemberListBean.DataBean.ListBean>?,
    private  val onChooseMember: ChooseMemberInterface
) : CenterPopupView(context) {
    /**
     * Lazy, so the view is bound on first access in onCreate rather than at construction.
     */
    val binding by lazy {
        DialogTransferLeaveGroupBinding.bind(popupImplView)
    }
    /**
     * Stays null until a member is picked from the list; confirm checks it.
     */
    private var userSearch: GroupMemberListBean.DataBean.ListBean? = null

    interface ChooseMemberInterface{
        fun onConfirmChooseMemberOK(item : GroupMemberListBean.DataBean.ListBean)
    }

    override fun onCreate() {
        super.onCreate()
        binding.etSearch.setOnClickListener {
            showUser()
        }
        binding.tvBtnCancell.setOnClickListener { dismiss() }
        binding.tvBtnConfirm.setOnClickListener {
            val newHost = userSearch
            if (newHost != null){
                onChooseMember.onConfirmChooseMemberOK(newHost)
                dismiss()
            }else{
                ToastUtils.showShort("请先选择要移交的新群主")
            }
        }

    }

    private fun showUser(){
        // With a null or empty member list, tapping the field does nothing.
        if (!serList.isNullOrEmpty()){
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .customAnimator(EmptyAnimator(binding.vDivider, 0))
                .atView(binding.vDivider)
                .hasShadowBg(false)
                .asCustom(ShowGroupMemberDialog(context, serList){
                    userSearch = it
                    binding.etSearch.setText(it.username)
                })
                .show()
        }
    }

    fun searchNoUser(){
        //清除选择的数据
        if (userSearch != null){
            userSearch = null
            binding.etSearch.setText("")
        }
    }

    /**
     * Clearing before super.onShow means a reopened dialog never keeps the last pick.
     */
    override fun onShow() {
        searchNoUser()
        super.onShow()
    }

    override fun getImplLayoutId() = R.layout.dialog_transfer_leave_group
}
