/*
 * Wraps the JSON "list" array of grouped pending items; a missing array stays null.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class ToBeDoneClassData(

	@field:SerializedName("list")
	val list: List<ToBeDoneClassListItem>? = null
)
