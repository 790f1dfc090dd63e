/*
 * Carries summary totals and lists from JSON; only total is numeric, while the other counts and
 * lists arrive as strings and stay unparsed here.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class JsonMember0(
		@SerializedName("work_list") val workList: String? = null,
		@SerializedName("total") val total: Int = 0,
		@SerializedName("person_total") val personTotal: String? = null,
		@SerializedName("work_total") val workTotal: String? = null,
		@SerializedName("person_list") val personList: String? = null,
		@SerializedName("all_list") val allList: String? = null
)
