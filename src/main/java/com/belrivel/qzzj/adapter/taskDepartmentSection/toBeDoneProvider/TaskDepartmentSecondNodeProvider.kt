/*
 * Renders user rows with an avatar, a display name and a check toggle bound to the item's
 * isChecked. The name falls back from name to truename to username. When type is 1, caculateNumber
 * runs on every bind; when type is 0, it runs on every tap. After a tap, a full adapter refresh is
 * posted so department rows recompute their counts and select-all state.
 */
package com.belrivel.qzzj.adapter.taskDepartmentSection.toBeDoneProvider

import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.TaskDepartmentListItem
import com.belrivel.qzzj.bean.TaskUserListItem
import com.belrivel.qzzj.view.GlideUtil

class TaskDepartmentSecondNodeProvider(
        private val type: Int,
        private val caculateNumber: (TaskUserListItem) -> Unit
) : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_task_department_user

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val item = data as TaskUserListItem
        GlideUtil.loadImage(context, item.avatar, helper.getView<ImageView>(R.id.ivAvatar))
        // Example: blank name and blank truename shows username.
        var name = if(item.name.isNullOrBlank()){
            if(!item.truename.isNullOrBlank()) item.truename else item.username
        }else item.name

        helper.setText(R.id.tvName, name)

        val ivBtnCheck = helper.getView<ImageView>(R.id.ivBtnCheck)
        // Set from the model on every bind so a recycled view does not keep a previous row's
        // state.
        ivBtnCheck.isSelected = item.isChecked
        if(type == 1){
            // Runs each time the row is rebound, including after every posted refresh, so it may
            // fire repeatedly for the same item.
            caculateNumber(item)
        }
        ivBtnCheck.setOnClickListener {
            ivBtnCheck.isSelected = !(ivBtnCheck.isSelected)
            item.isChecked = ivBtnCheck.isSelected
            if(type == 0){
                caculateNumber(item)
            }
            Handler().post(Runnable {
                getAdapter()?.notifyDataSetChanged()
            })
        }
    }


    /**
     * Walks up through findParentNode until no parent is found (-1). It clears each ancestor's
     * flag only when ivCheck is unselected and never sets it.
     */
    private fun checkParent(data: BaseNode?, ivCheck: ImageView) {
        if (data != null) {
            val position = getAdapter()?.findParentNode(data) ?: -1
            if (position > -1) {
                val node = getAdapter()?.getItem(position) as TaskDepartmentListItem?
                if(!ivCheck.isSelected){
                    node?.isChecked = ivCheck.isSelected
                }
                checkParent(node, ivCheck)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val item = data as TaskUserListItem
    }
}
