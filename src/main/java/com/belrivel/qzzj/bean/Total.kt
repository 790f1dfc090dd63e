/*
 * Decodes a block of totals via Gson: building and teacher arrive as text, while total, student,
 * remain and capacity are whole numbers that stay 0 when absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class Total(

	@field:SerializedName("building")
	val building: String? = null,

	@field:SerializedName("teacher")
	val teacher: String? = null,

	@field:SerializedName("total")
	val total: Int = 0,

	@field:SerializedName("student")
	val student: Int = 0,

	@field:SerializedName("remain")
	val remain: Int = 0,

	@field:SerializedName("capacity")
	val capacity: Int = 0
)
