/*
 * Leaf row for a tree list adapter, decoded by Gson from one element of the pending-items array;
 * as a BaseNode it can be placed in a group's toBeDoneNodes.
 */
package com.belrivel.qzzj.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

/**
 * Keys left out of the JSON keep the defaults, 0 for numbers and null for text; param is read as a
 * number here.
 */
data class ToBeDoneListData(

	@field:SerializedName("type")
	val type: Int = 0,

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("status")
	val status: Int = 0,

	@field:SerializedName("other_key_id")
	val otherKeyId: Int = 0,

	@field:SerializedName("teacher_id")
	val teacherId: String? = null,

	@field:SerializedName("param")
	val param: Int = 0,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("create_time")
	val createTime: String? = null,

	@field:SerializedName("icon")
	val icon: String? = null
) : BaseNode() {
	/**
	 * Null children make the adapter treat this row as a leaf with nothing to expand.
	 */
	override val childNode: MutableList<BaseNode>?
		get() = null
}
