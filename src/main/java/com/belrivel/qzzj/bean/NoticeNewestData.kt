/*
 * Holds the notice array of NoticeItem entries; null when the key is absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class NoticeNewestData(

	@field:SerializedName("notice")
	val notice: List<NoticeItem>? = null
)
