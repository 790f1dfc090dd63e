/*
 * Expandable tree node parsed from JSON, holding a group's ids, name and member list; it starts
 * collapsed.
 */
package com.belrivel.qzzj.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

class DepartGroupItem(
    @SerializedName("teacher_id")
    val teacherId: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("user_list")
    var userList: List<UserListItem>? = null
) : BaseExpandNode() {

    /**
     * Exposes user_list as this group's child nodes, or null when userList is null.
     */
    override val childNode: MutableList<BaseNode>?
        get() = userList as MutableList<BaseNode>?

    init {
        isExpanded = false
    }

}
