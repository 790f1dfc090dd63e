/*
 * Group row for an expandable tree list: Gson fills num, id and title, and toBeDoneNodes holds the
 * child rows shown beneath it.
 */
package com.belrivel.qzzj.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

data class ToBeDoneClassListItem(

	@field:SerializedName("num")
	val num: Int = 0,

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("title")
	val title: String? = null,

	var toBeDoneNodes: MutableList<BaseNode> = mutableListOf()
) : BaseExpandNode() {
	/**
	 * Returns the live toBeDoneNodes list itself, so adding to it changes what the group shows
	 * when expanded.
	 */
	override val childNode: MutableList<BaseNode>?
		get() = toBeDoneNodes
	init {
		// Every group starts collapsed.
		isExpanded = false
	}
}
