/*
 * Gson payload that pairs a DiningStatisticsTotal summary with a list of DiningStatisticsItem
 * entries.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DiningStatisticsData(

	@field:SerializedName("total")
	val total: DiningStatisticsTotal? = null,

	@field:SerializedName("list")
	val list: List<DiningStatisticsItem>? = null
)
