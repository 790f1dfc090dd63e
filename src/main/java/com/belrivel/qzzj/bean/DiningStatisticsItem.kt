/*
 * One per-person row from JSON: avatar, class name, username and pay_time, all nullable strings
 * kept as sent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DiningStatisticsItem(

	@field:SerializedName("avatar")
	val avatar: String? = null,

	@field:SerializedName("class_name")
	val className: String? = null,

	@field:SerializedName("username")
	val username: String? = null,

	@field:SerializedName("pay_time")
	val payTime: String? = null
)
