/*
 * Second tree level; it starts collapsed and shows its users as child nodes.
 */
package com.belrivel.qzzj.bean

import com.chad.library.adapter.base.entity.node.BaseNode

@Suppress("UNCHECKED_CAST")
class OfficeBranchListSubItem : OfficeBranchListItem() {


    override val childNode: MutableList<BaseNode> get() {

        // An empty userList gets one default entry, so each call returns at least one child.
        if (userList.isEmpty()) {
            userList.add(StudentOfficeMangerBean())
        }

        return userList as MutableList<BaseNode>
    }

    init {
        isExpanded = false
    }
}
