/*
 * Draws a message-group header row with its title, a child count and an arrow showing whether it
 * is expanded, and toggles its children when tapped.
 */
package com.belrivel.qzzj.adapter.messageGroupSection.messageGroupProvider

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.MessageGroupDataItem

class MessageGroupRootNodeProvider: BaseNodeProvider() {

    /**
     * Must equal the 0 that MessageGroupAdapter.getItemType returns for MessageGroupDataItem.
     */
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_message_organization_root

    override fun convert(helper: BaseViewHolder, data: BaseNode) {

        val image=helper.getView<ImageView>(R.id.ivArrow)
        val item = data as MessageGroupDataItem
        // A null child list counts as 0, so a title of Staff with three children reads Staff(3)
        // and with no list reads Staff(0).
        helper.setText(R.id.tvName,"${item.title}(${item.childNode?.size?:0})")
        // Down arrow when expanded, right arrow when collapsed.
        if (item.isExpanded) {
            image.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_arrow_donw_black));
        } else {
            image.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_arrow_right_black));

        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {

        // 点击时展开或收起子节点
        getAdapter()!!.expandOrCollapse(position)

    }

}
