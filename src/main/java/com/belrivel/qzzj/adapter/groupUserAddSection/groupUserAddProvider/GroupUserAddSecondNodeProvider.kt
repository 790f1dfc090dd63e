/*
 * Draws a group member with an avatar, a name and a checkbox. Any change to the checkbox stores
 * the flag, then sets the parent header's checked flag to whether all of its children are checked.
 * It then refreshes the header and posts "EVENT_USER_TO_ADD_GROUP".
 */
package com.belrivel.qzzj.adapter.groupUserAddSection.groupUserAddProvider

import android.view.View
import android.widget.CheckBox

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.base.DefaultEvent
import com.belrivel.qzzj.bean.GroupListItem
import com.belrivel.qzzj.bean.GroupUserItem
import com.belrivel.qzzj.view.GlideUtil

import org.greenrobot.eventbus.EventBus

class GroupUserAddSecondNodeProvider : BaseNodeProvider(){
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_group_user_add_second

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val item = data as GroupUserItem
        GlideUtil.loadImage(context,item.avatar,helper.getView(R.id.ivAvatar))
        // Shows username when truename is null or blank.
        helper.setText(R.id.tvName,if (item.truename.isNullOrBlank()) item.username else item.truename)
        val cbCheck=helper.getView<CheckBox>(R.id.cbCheck)
        // The listener is cleared before state is restored, so a rebind caused by the header's
        // cascade does not call this handler.
        cbCheck.setOnCheckedChangeListener(null)
        cbCheck.isChecked = item.checked
        cbCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            (data as GroupUserItem).checked=isChecked
            // findParentNode gives the parent header's adapter position, or -1, in which case
            // nothing beyond the flag change happens.
            val finalPostition=getAdapter()?.findParentNode(data)?:-1
            if (finalPostition>-1){
                val parent = getAdapter()?.getItem(finalPostition)!! as GroupListItem
                // The parent stays checked only if no child is unchecked. For example, with 2 of 3
                // children checked the parent becomes unchecked.
                var permissionAll=true
                parent.childNode?.forEach {
                    if (!(it as GroupUserItem).checked){
                        permissionAll=false
                        return@forEach
                    }
                }
                parent.checked=permissionAll
                // The header refresh is deferred until after this callback returns. Its rebind
                // then shows the recomputed parent flag without triggering the header's cascade.
                cbCheck.post{
                    getAdapter()?.notifyItemChanged(finalPostition)
                }
                EventBus.getDefault().post(DefaultEvent("EVENT_USER_TO_ADD_GROUP"))
            }
        }
    }

    /**
     * Row clicks do nothing; selection changes only through the checkbox.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {

    }
}
