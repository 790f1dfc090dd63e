package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

/**
 * APP开启状态
 */
data class CheckOpenStatusBeanResult(

	@field:SerializedName("data")
	val data: CheckOpenStatusResultData? = null

) : BaseResult()
