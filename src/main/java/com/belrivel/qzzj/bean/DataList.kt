/*
 * Gson model of one dormitory's detail: its score, flags sent as integers, title and a nested
 * DormListItem list. Every field is nullable and defaults to null, so missing JSON keys stay null.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * leader is typed Any?, so its shape is not fixed here.
 */
data class DataList(

	@field:SerializedName("score")
	val score: Int? = null,

	@field:SerializedName("leader")
	val leader: Any? = null,

	@field:SerializedName("is_red")
	val isRed: Int? = null,

	@field:SerializedName("red_num")
	val redNum: Int? = null,

	@field:SerializedName("dormitory_id")
	val dormitoryId: Int? = null,

	@field:SerializedName("is_culture")
	val isCulture: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("list")
	val list: List<DormListItem>? = null
)
