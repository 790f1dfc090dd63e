/*
 * Integral category response: BaseResult fields plus a nullable CategoryResultData read from the
 * data key.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class DormIntegralCategoryResultBean(

	@field:SerializedName("data")
	val data: CategoryResultData? = null
): BaseResult()
