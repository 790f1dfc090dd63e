/*
 * Draws a department header with its name, member count and an expansion arrow, and expands or
 * collapses its users on tap.
 */
package com.belrivel.qzzj.adapter.messageOrgSection.organizationProvider

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.DepartGroupItem

/**
 * 行政组织根节点Provider
 */
class OrganizationRootNodeProvider : BaseNodeProvider() {

    /**
     * Must equal the 0 that OrganizationNodeSectionAdapter.getItemType returns for
     * DepartGroupItem.
     */
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_message_organization_root

    override fun convert(helper: BaseViewHolder, data: BaseNode) {

        val image=helper.getView<ImageView>(R.id.ivArrow)
        val item = data as DepartGroupItem
        // The count falls back to 0 when childNode is null. For example, a department named Sales
        // with four users shows Sales(4).
        helper.setText(R.id.tvName,"${item.name}(${item.childNode?.size?:0})")

        if (item.isExpanded) {
            image.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_arrow_donw_black));
        } else {
            image.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_arrow_right_black));

        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {

        // 点击时展开或收起子节点
        try {
            // A null adapter skips the toggle, and any exception thrown while toggling is caught
            // and ignored.
            getAdapter()?.expandOrCollapse(position)
        }catch (e:Exception){}

    }
}
