/*
 * Shows a tree built from a flat node list. getItemType maps each node's class to type 1, 2 or 3,
 * and three providers are registered at construction to draw the rows.
 */
package com.belrivel.qzzj.adapter.studentOffice

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.belrivel.qzzj.bean.OfficeBranchListItem
import com.belrivel.qzzj.bean.OfficeBranchListSubItem
import com.belrivel.qzzj.bean.StudentOfficeMangerBean

/**
 * Student office tree: branch (1), post (2) and member (3) rows.
 */
class NodeTreeAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(FirstProvider())
        addNodeProvider(SecondProvider())
        addNodeProvider(ThirdProvider())
    }

    /**
     * A node of any other class gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // OfficeBranchListSubItem extends OfficeBranchListItem, so it is tested first.
        return when (data[position]) {
            is OfficeBranchListSubItem -> 2
            is OfficeBranchListItem -> 1
            is StudentOfficeMangerBean -> 3
            else -> -1
        }
    }
}
