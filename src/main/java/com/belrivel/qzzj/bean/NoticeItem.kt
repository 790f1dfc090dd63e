/*
 * Gson-mapped notice record; every property is nullable and defaults to null, so a JSON key that
 * is missing leaves it null.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class NoticeItem(

	@field:SerializedName("notice_title")
	val noticeTitle: String? = null,

	@field:SerializedName("notice_img")
	val noticeImg: String? = null,

	@field:SerializedName("content")
	val content: String? = null,

	@field:SerializedName("create_time")
	val createTime: String? = null,

	@field:SerializedName("unread_num")
	val unread_num: Int? = null,

	@field:SerializedName("web_url")
	val webUrl: String? = null
)
