/*
 * Holds one person's profile card. Gson reads it through the @field:SerializedName names, and the
 * field: target places each annotation on the backing field, where Gson looks for it.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

/**
 * A contact's card in the messages module.
 */
data class MessagePersonalInfoResultBean(

	@field:SerializedName("data")
	val data: Data? = null

) : BaseResult() {

	/**
	 * Every parameter has a default, so Kotlin also generates a no-argument constructor. As a
	 * result, a key missing from the answer keeps its default; for example, sex stays 0.
	 */
	data class Data(
		@field:SerializedName("username")
		val username: String? = null,
		@field:SerializedName("avatar")
		val avatar: String? = null,
		@field:SerializedName("mobile")
		val mobile: String? = null,
		@field:SerializedName("email")
		val email: String? = null,
		/** 0 male, otherwise female. */
		@field:SerializedName("sex")
		val sex: Int = 0,
		@field:SerializedName("labelText")
		val labelText: String? = null,
		@field:SerializedName("departName")
		val departName: String? = null,
		@field:SerializedName("classSubject")
		val classSubject: List<MessagePersonalInfoClassSubjectItem>? = null,
		@field:SerializedName("schoolClass")
		val schoolClass: List<SchoolClass>? = null
	)

	data class SchoolClass(
		@field:SerializedName("title")
		val title: String? = null
	)
}
