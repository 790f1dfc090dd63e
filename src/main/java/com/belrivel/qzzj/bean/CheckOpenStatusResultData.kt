package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * app开关数据
*/
data class CheckOpenStatusResultData(

	@field:SerializedName("status")
	val status: Int? = null
)
