/*
 * Maps one reply record from JSON with Gson, where each property reads the key named in its
 * SerializedName, with snake_case and camelCase keys as they stand.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON keep the declared defaults: null for the text and URL fields and 0
 * for the integer ids.
 */
data class FeedbackReplyEntity(

	@field:SerializedName("video_url")
	val videoUrl: String? = null,

	@field:SerializedName("user_id")
	val userId: Int = 0,

	@field:SerializedName("img_url")
	val imgUrl: String? = null,

	@field:SerializedName("replyName")
	val replyName: String? = null,

	@field:SerializedName("feedback_id")
	val feedbackId: Int = 0,

	@field:SerializedName("audio_url")
	val audioUrl: String? = null,

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("add_time")
	val addTime: String? = null,

	@field:SerializedName("content")
	val content: String? = null,

	@field:SerializedName("replyMobile")
	val replyMobile: String? = null
)
