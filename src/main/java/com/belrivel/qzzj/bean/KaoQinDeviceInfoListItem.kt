/*
 * Gson maps one dormitory entry by id and title; isSet is mutable and starts at 0.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class KaoQinDeviceInfoListItem(

	@field:SerializedName("isSet")
	var isSet: Int = 0,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null
)
