/*
 * Shows message groups as a two-level expandable list: each MessageGroupDataItem is a full-width
 * header and each ClassGroupItem under it is a group row. getItemType picks the matching
 * provider's view type for each node.
 */
package com.belrivel.qzzj.adapter.messageGroupSection

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.belrivel.qzzj.adapter.messageGroupSection.messageGroupProvider.MessageGroupRootNodeProvider
import com.belrivel.qzzj.adapter.messageGroupSection.messageGroupProvider.MessageGroupSecondNodeProvider
import com.belrivel.qzzj.bean.ClassGroupItem
import com.belrivel.qzzj.bean.MessageGroupDataItem

class MessageGroupAdapter :BaseNodeAdapter(){

    init {
        addFullSpanNodeProvider(MessageGroupRootNodeProvider())
        addNodeProvider(MessageGroupSecondNodeProvider())
    }

    //这个方法让NodeProvider知道自己在数据中处理处理那种Item
    override fun getItemType(data: List<BaseNode>, position: Int): Int {

        // Any other node class maps to -1, which neither registered provider declares.
        return when (val node = data[position]) {
            is MessageGroupDataItem -> 0
            is ClassGroupItem -> 1
            else -> -1
        }

    }

}
