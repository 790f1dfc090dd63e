/*
 * Response wrapper that adds a DeYuWuWeiTuData payload, read from the data key, to BaseResult.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class DeYuWuWeiTuBean(

	@field:SerializedName("data")
	val data: DeYuWuWeiTuData? = null
) : BaseResult()
