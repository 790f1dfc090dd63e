/*
 * Holds one feedback record decoded by Gson, with each property bound to its JSON key by an
 * annotation on the backing field. Because every parameter has a default, Kotlin adds a
 * no-argument constructor, so absent keys leave strings and lists null and integers zero.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * Keys mix snake_case and camelCase, so each annotation string must match the server key exactly.
 * replyMobile and replyName are Any?, so Gson stores whatever JSON type arrives and readers must
 * check it.
 */
data class CampusBoxFeedbackDataItem(

	@field:SerializedName("type_name")
	val typeName: String? = null,

	@field:SerializedName("creatorName")
	val creatorName: String? = null,

	@field:SerializedName("className")
	val className: String? = null,

	@field:SerializedName("type")
	val type: Int = 0,

	@field:SerializedName("content")
	val content: String? = null,

	@field:SerializedName("update_time")
	val updateTime: String? = null,

	@field:SerializedName("video_url")
	val videoUrl: String? = null,

	@field:SerializedName("reply_list")
	val replyList: List<FeedbackReplyEntity>? = null,

	@field:SerializedName("school_id")
	val schoolId: Int = 0,

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("creatorMobile")
	val creatorMobile: String? = null,

	@field:SerializedName("reply_user_id")
	val replyUserId: Int = 0,

	@field:SerializedName("mobile")
	val mobile: String? = null,

	@field:SerializedName("lc_del")
	val lcDel: Int = 0,

	@field:SerializedName("replyMobile")
	val replyMobile: Any? = null,

	@field:SerializedName("user_id")
	val userId: Int = 0,

	@field:SerializedName("img_url")
	val imgUrl: String? = null,

	@field:SerializedName("transfer_user_id")
	val transferUserId: Int = 0,

	@field:SerializedName("is_anonymous")
	val isAnonymous: Int = 0,

	@field:SerializedName("to_user_id")
	val toUserId: Int = 0,

	@field:SerializedName("replyName")
	val replyName: Any? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("audio_url")
	val audioUrl: String? = null,

	@field:SerializedName("add_time")
	val addTime: String? = null,

	@field:SerializedName("status")
	val status: Int = 0
)
