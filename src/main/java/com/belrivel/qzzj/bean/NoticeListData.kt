/*
 * Holds the notice_list array; it stays null when the JSON omits that key.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class NoticeListData(

	@field:SerializedName("notice_list")
	val noticeList: List<NoticeListItem>? = null
)
