/*
 * One feedback category from JSON; absent keys leave the integers zero and title null.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class CampusFeedbackTypeDataItem(

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("type")
	val type: Int = 0,

	@field:SerializedName("sort_id")
	val sortId: Int = 0
)
