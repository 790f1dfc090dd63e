/*
 * Builds a two-level expandable list: ToBeDoneClassListItem headers span the full row and get the
 * status and loading callback, while ToBeDoneListData items form their children.
 */
package com.belrivel.qzzj.adapter.toBeDoneSection

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.belrivel.qzzj.adapter.toBeDoneSection.toBeDoneProvider.ToBeDoneRootNodeProvider
import com.belrivel.qzzj.adapter.toBeDoneSection.toBeDoneProvider.ToBeDoneSecondNodeProvider
import com.belrivel.qzzj.bean.ToBeDoneClassListItem
import com.belrivel.qzzj.bean.ToBeDoneListData

class ToBeDoneNodeSectionAdapter(status: Int, queryToBeDoneList: (String, Int, () -> Int) -> Unit) :
    BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(ToBeDoneRootNodeProvider(status, queryToBeDoneList))      // 一级 item
        addNodeProvider(ToBeDoneSecondNodeProvider())     // 二级 item
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // The returned 0 and 1 must match the providers' itemViewType values; any other node class
        // gets -1, which neither registered provider handles.
        return when (node) {
            is ToBeDoneClassListItem -> 0
            is ToBeDoneListData -> 1
            else -> -1
        }
    }
}
