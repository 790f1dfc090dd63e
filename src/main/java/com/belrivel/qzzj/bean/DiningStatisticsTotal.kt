/*
 * Today's counts for morning, noon and evening; each count is null, not zero, when its key is
 * missing.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DiningStatisticsTotal(

	@field:SerializedName("today_noon")
	val todayNoon: Int? = null,

	@field:SerializedName("today_evening")
	val todayEvening: Int? = null,

	@field:SerializedName("today_morning")
	val todayMorning: Int? = null
)
