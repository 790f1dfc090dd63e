/*
 * Gson maps one floor here: a floor label plus its dormitory items, each null when absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class KaoQinDeviceInfoFloorlistItem(

	@field:SerializedName("dormitoryList")
	val dormitoryList: List<KaoQinDeviceInfoListItem>? = null,

	@field:SerializedName("floor")
	val floor: String? = null
)
