/*
 * Represents one group as a collapsible tree node whose children are its member users, with a
 * mutable selection flag.
 */
package com.belrivel.qzzj.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

data class GroupListItem(
        var checked: Boolean,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("user_list")
        val userList: List<GroupUserItem>? = null,
        @SerializedName("title")
        val title: String? = null
) : BaseExpandNode() {
    init {
        // Every group starts collapsed until the adapter expands it.
        this.isExpanded = false
    }

    /**
     * Casts userList into the node's child list, so a null userList gives a group with no
     * children.
     */
    override val childNode: MutableList<BaseNode>? get() = userList as MutableList<BaseNode>?

}
