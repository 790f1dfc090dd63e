/*
 * Pairs nullable floor entries with a nullable equipment record, both parsed from JSON.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class KaoQinDeviceInfoData(
		@SerializedName("floorlist") val floorlist: List<KaoQinDeviceInfoFloorlistItem>? = null,
		@SerializedName("equipment") val equipment: Equipment? = null
)
