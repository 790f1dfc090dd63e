/*
 * Top level of a two-level expandable tree: a branch exposes its sub_list entries as children,
 * each an OfficeBranchListSubItem whose own children are users.
 */
package com.belrivel.qzzj.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

@Suppress("UNCHECKED_CAST")
open class OfficeBranchListItem(
    @SerializedName("sub_list")
    val subList: MutableList<OfficeBranchListSubItem>? = null,
    @SerializedName("user_list")
    var userList: MutableList<StudentOfficeMangerBean> = mutableListOf(),
    @SerializedName("parent_id")
    val parentId: Int? = null,
    @SerializedName("is_add_right")
    val isAddRight: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("type")
    val type: Int = 1


) : BaseExpandNode() {
    /**
     * The cast is unchecked; it holds because OfficeBranchListSubItem extends this BaseNode
     * subclass. A null subList gives no children.
     */
    override val childNode: MutableList<BaseNode>? get() {
        return subList as MutableList<BaseNode>?
    }
}
