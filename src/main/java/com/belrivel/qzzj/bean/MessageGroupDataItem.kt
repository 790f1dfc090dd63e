/*
 * Group node for an expandable tree list: Gson fills id, title and class groups, and the class
 * groups become its child nodes.
 */
package com.belrivel.qzzj.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

data class MessageGroupDataItem(

    @field:SerializedName("class_group")
    val classGroup: List<ClassGroupItem>? = null,

    @field:SerializedName("id")
    val id: Int = 0,

    @field:SerializedName("title")
    val title: String? = null
) : BaseExpandNode() {
    /**
     * Every group starts collapsed, so its children appear only once it is expanded.
     */
    init {
        //是否初始即展开
        isExpanded = false;
    }

    /**
     * The unchecked cast hands the parsed class group list itself over as children; a null list
     * gives none.
     */
    @Suppress("UNCHECKED_CAST")
    override val childNode: MutableList<BaseNode>?
        get() = classGroup as MutableList<BaseNode>?
}
