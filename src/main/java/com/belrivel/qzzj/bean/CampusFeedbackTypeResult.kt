/*
 * Carries the feedback category list under data of a BaseResult response.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class CampusFeedbackTypeResult(

	@field:SerializedName("data")
	val data: List<CampusFeedbackTypeDataItem>? = null
) : BaseResult()
