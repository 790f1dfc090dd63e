/*
 * Draws a group header with an expand arrow, a member count and a checkbox. Tapping the row
 * toggles expansion. Touching the checkbox copies its state to every child, expands the group,
 * refreshes the child rows and posts "EVENT_USER_TO_ADD_GROUP". The checked flags are shared with
 * GroupUserAddSecondNodeProvider, which recomputes this header's flag from its children.
 */
package com.belrivel.qzzj.adapter.groupUserAddSection.groupUserAddProvider

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.base.DefaultEvent
import com.belrivel.qzzj.bean.GroupListItem
import com.belrivel.qzzj.bean.GroupUserItem

import org.greenrobot.eventbus.EventBus

class GroupUserAddRootNodeProvider :BaseNodeProvider(){
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_group_user_add_root

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val ivArrow = helper.getView<ImageView>(R.id.ivArrow)
        val item = data as GroupListItem
        // The count is the number of child nodes, or 0 when childNode is null. For example, three
        // children show "title(3)".
        helper.setText(R.id.tvName, item.title + "(" + (item.childNode?.size ?: 0) + ")")
        if (item.isExpanded) {
            // The arrow icon follows isExpanded, so it updates whenever the header is rebound
            // after an expand or collapse.
            ivArrow.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_arrow_donw_black))
        } else {
            ivArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.ic_arrow_right_black
                )
            )
        }
        val cbCheck = helper.getView<CheckBox>(R.id.cbCheck)
        // The old listener is cleared before isChecked is set, so restoring a recycled view's
        // state does not run the previous item's handler.
        cbCheck.setOnCheckedChangeListener(null)
        cbCheck.isChecked = item.checked
        cbCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            item.checked = isChecked
            // Only a touch cascades to the children and posts the event. A programmatic change
            // only records item.checked.
            if (cbCheck.isPressed){
                // getItemPosition yields -1 when the header is not found, and then expansion is
                // skipped. Expanding first puts the child rows in the list, so the later
                // notifications can find their positions.
                val finalPostition=getAdapter()?.getItemPosition(item)?:-1
                if (finalPostition>-1){
                    getAdapter()?.expand(finalPostition)
                }
                item.childNode?.forEach {child ->
                    (child as GroupUserItem).checked=isChecked
                    // Each child refresh is posted to the checkbox's message queue, so it runs
                    // after this callback returns. When a child is rebound, its listener is
                    // cleared before its state is set, so it does not cascade back here.
                    cbCheck.post{
                        getAdapter()?.let {
                            it.notifyItemChanged(it.getItemPosition(child))
                        }
                    }
                }
                // Posted once per touch, after every child flag has been updated.
                EventBus.getDefault().post(DefaultEvent("EVENT_USER_TO_ADD_GROUP"))
            }
        }
    }
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Toggles expansion for the clicked header position. The arrow then changes when convert
        // runs again.
        getAdapter()!!.expandOrCollapse(position)
    }
}
