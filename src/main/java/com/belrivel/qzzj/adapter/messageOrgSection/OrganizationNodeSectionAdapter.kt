/*
 * Shows an organization tree as an expandable list: each DepartGroupItem is a full-width
 * department header and each UserListItem under it is a user row.
 */
package com.belrivel.qzzj.adapter.messageOrgSection

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.belrivel.qzzj.adapter.messageOrgSection.organizationProvider.OrganizationRootNodeProvider
import com.belrivel.qzzj.adapter.messageOrgSection.organizationProvider.OrganizationSecondNodeProvider
import com.belrivel.qzzj.bean.DepartGroupItem
import com.belrivel.qzzj.bean.UserListItem

class OrganizationNodeSectionAdapter  : BaseNodeAdapter() {

    init {
        addFullSpanNodeProvider(OrganizationRootNodeProvider())
        addNodeProvider(OrganizationSecondNodeProvider())
    }

    //这个方法让NodeProvider知道自己在数据中处理处理那种Item
    override fun getItemType(data: List<BaseNode>, position: Int): Int {

        // Departments map to 0 and users to 1, matching the providers' itemViewType. Other node
        // classes get -1, which no registered provider declares.
        return when (val node = data[position]) {
            is DepartGroupItem -> 0
            is UserListItem -> 1
            else -> -1
        }

    }
}
