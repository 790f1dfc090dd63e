/*
 * Wraps a single feedback record under the data key of a BaseResult response.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class CampusBoxFeedbackDetailBeanResult(

	@field:SerializedName("data")
	val data: CampusBoxFeedbackDataItem? = null
) : BaseResult()
