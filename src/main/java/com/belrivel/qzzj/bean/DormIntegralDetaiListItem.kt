/*
 * One integral detail record read by Gson. score and picarr arrive as strings, not numbers.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * accessTime is a Long, so Gson reads access_time as a whole number, and any missing field stays
 * null.
 */
data class DormIntegralDetaiListItem(

	@field:SerializedName("result")
	val result: String? = null,

	@field:SerializedName("score")
	val score: String? = null,

	@field:SerializedName("picarr")
    val picarr: String? = null,


	@field:SerializedName("className")
	val className: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("access_time")
	val accessTime:Long? = null
)
