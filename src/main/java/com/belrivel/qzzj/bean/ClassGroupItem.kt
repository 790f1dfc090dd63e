/*
 * Group entry filled from JSON by Gson and used as a node in a BaseNode tree adapter.
 */
package com.belrivel.qzzj.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

data class ClassGroupItem(
    @SerializedName("group_id")
    val groupId: String? = null,
    @SerializedName("is_silence")
    val isSilence: Int = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("img")
    val img: String? = null
) : BaseNode() {
    /**
     * Returning null makes each group a leaf with no children to expand.
     */
    override val childNode: MutableList<BaseNode>? get() {
        return null
    }
}
