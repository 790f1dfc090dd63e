/*
 * Renders the third tree level of the student office list, where each StudentOfficeMangerBean row
 * sits under an OfficeBranchListItem parent found through the adapter's index lookup. The parent's
 * isAddRight flag decides whether the add button appears and whether taps do anything. convert
 * shows either a bare placeholder row or a member row, onChildClick opens the add screen for the
 * parent branch, and onClick asks the hosting activity for member details. Every method assumes
 * the node's parent is present in the adapter data.
 */
package com.belrivel.qzzj.adapter.studentOffice

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.activity.office.OfficeManagerAddActivity
import com.belrivel.qzzj.activity.office.StudentOfficeManagerActivity
import com.belrivel.qzzj.bean.OfficeBranchListItem
import com.belrivel.qzzj.bean.StudentOfficeMangerBean
import com.belrivel.qzzj.view.GlideUtil

class ThirdProvider : BaseNodeProvider() {
    init {
        // Registering the id routes taps on the add button to onChildClick rather than onClick.
        addChildClickViewIds(R.id.tvBtnAdd)
    }

    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.item_node_third

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        val mangerBean = item as StudentOfficeMangerBean
        holder.setText(R.id.tvTitle, mangerBean.username)
        GlideUtil.loadImage(context, mangerBean.avatar, holder.getView<ImageView>(R.id.ivAvatar))
        // findParentNode gives the parent's index in the adapter's flat data list, and the cast
        // below requires that parent to be an OfficeBranchListItem.
        val parentIndex = getAdapter()!!.findParentNode(item)
        val branchListItem = getAdapter()!!.data[parentIndex] as OfficeBranchListItem
        //根据这个item来控制添加职位图片是否显示
        val isAddRight = branchListItem.isAddRight
        // A bean with neither id nor userId is a placeholder row: title, avatar and divider are
        // hidden, and the add button and its spacer show only when isAddRight is 1.
        if (mangerBean.id == null && mangerBean.userId == null) {
            if (isAddRight == 1) {
                holder.setGone(R.id.tvBtnAdd, false)
                holder.setGone(R.id.vPlaceHolder, false)
            } else {
                holder.setGone(R.id.tvBtnAdd, true)
                holder.setGone(R.id.vPlaceHolder, true)
            }
            holder.setGone(R.id.vDivider, true)
            holder.setGone(R.id.tvTitle, true)
            holder.setGone(R.id.ivAvatar, true)
        } else {
            holder.setGone(R.id.tvTitle, false)
            holder.setGone(R.id.ivAvatar, false)
            holder.setGone(R.id.vDivider, false)
            //若后一个item仍是成员,那么不显示添加图片
            val indexOfChild = getAdapter()?.getItemPosition(item) ?: 0
            val nextData = getAdapter()?.data?.getOrNull(indexOfChild + 1)

            val nextItem = nextData as? StudentOfficeMangerBean
            if (nextItem != null) {
                //后一个是个成员,所以隐藏
                holder.setGone(R.id.tvBtnAdd, true)
                holder.setGone(R.id.vPlaceHolder, true)
            } else {
                if (isAddRight == 1) {
                    holder.setGone(R.id.tvBtnAdd, false)
                    holder.setGone(R.id.vPlaceHolder, false)
                } else {
                    holder.setGone(R.id.tvBtnAdd, true)
                    holder.setGone(R.id.vPlaceHolder, true)
                }
            }
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.tvBtnAdd -> {
                // The add screen receives the parent branch's type and id, not the member's, and
                // the context must be an Activity for the cast to hold.
                val parentIndex = getAdapter()!!.findParentNode(data)
                val parent = getAdapter()!!.data[parentIndex]
                OfficeManagerAddActivity.startActivity(
                    context as Activity,
                    (parent as OfficeBranchListItem).type,
                    parent.id
                )
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val mangerBean = data as StudentOfficeMangerBean
        // Rows with a null id, such as placeholders, ignore taps; details are requested only when
        // the parent allows adding, and then the context must be a StudentOfficeManagerActivity or
        // the cast throws.
        if (mangerBean.id != null) {
            val parentIndex = getAdapter()!!.findParentNode(data)
            val branchListItem = getAdapter()!!.data[parentIndex] as OfficeBranchListItem
            val level = branchListItem.type
            val nodeId = branchListItem.id
            if (branchListItem.isAddRight == 1) {
                val studentOfficeManagerActivity = context as StudentOfficeManagerActivity
                studentOfficeManagerActivity.requestMangerDetail(
                    mangerBean.id.toString(),
                    level,
                    nodeId
                )
            }
        }
    }
}
