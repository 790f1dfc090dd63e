/*
 * Gson wrapper holding the integral detail records as a nullable list.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DormIntegralDetaiData(

	@field:SerializedName("list")
	val list: List<DormIntegralDetaiListItem>? = null
)
