/*
 * One titled entry whose score, avgScore and maxScore are read from JSON as nullable floats.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DeYuWuWeiTuItem(

	@field:SerializedName("score")
	val score: Float? = null,

	@field:SerializedName("avgScore")
	val avgScore: Float? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("maxScore")
	val maxScore: Float? = null
)
