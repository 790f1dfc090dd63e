/*
 * Holds one pending item decoded by Gson, each property bound to the snake_case JSON key in its
 * annotation; here param is read as text.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON leave null text and 0 numbers.
 */
data class TeacherToBeDoneItem(

	@field:SerializedName("create_time")
	val createTime: String? = null,

	@field:SerializedName("param")
	val param: String? = null,

	@field:SerializedName("teacher_id")
	val teacherId: String? = null,

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("other_key_id")
	val otherKeyId: Int = 0,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("type")
	val type: Int = 0,

	@field:SerializedName("status")
	val status: Int = 0
)
