/*
 * Renders a two-level expandable list. GroupListItem nodes are headers drawn by the root provider,
 * and GroupUserItem nodes are members drawn by the second provider.
 */
package com.belrivel.qzzj.adapter.groupUserAddSection

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.belrivel.qzzj.adapter.groupUserAddSection.groupUserAddProvider.GroupUserAddRootNodeProvider
import com.belrivel.qzzj.adapter.groupUserAddSection.groupUserAddProvider.GroupUserAddSecondNodeProvider
import com.belrivel.qzzj.bean.GroupListItem
import com.belrivel.qzzj.bean.GroupUserItem

class GroupUserAddAdapter : BaseNodeAdapter() {
    /**
     * The returned numbers must equal the providers' itemViewType values, 0 and 1. Any other node
     * type yields -1, which no registered provider handles.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
       return  when(data[position]){
           is GroupListItem -> 0
           is GroupUserItem -> 1
           else -> -1
       }
    }

    /**
     * The root provider is registered as full-span, so group headers fill the row width in a grid
     * layout.
     */
    init {
        addFullSpanNodeProvider(GroupUserAddRootNodeProvider())
        addNodeProvider(GroupUserAddSecondNodeProvider())
    }
}
