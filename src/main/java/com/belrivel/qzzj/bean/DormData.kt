/*
 * Gson wrapper whose list key holds one DataList object, not an array.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DormData(

	@field:SerializedName("list")
	val list: DataList? = null
)
