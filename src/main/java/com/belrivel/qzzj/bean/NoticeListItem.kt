/*
 * Gson-mapped entry of NoticeListData.noticeList; its text fields default to null when their keys
 * are absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class NoticeListItem(

	@field:SerializedName("create_time")
	val createTime: String? = null,

	@field:SerializedName("web_url")
	val webUrl: String? = null,

	@field:SerializedName("color")
	val color: String? = null,

	@field:SerializedName("author")
	val author: String? = null,

	@field:SerializedName("typeName")
	val typeName: String? = null,

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("is_read")
	val isRead: Int = 0,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("content")
	val content: String? = null
)
