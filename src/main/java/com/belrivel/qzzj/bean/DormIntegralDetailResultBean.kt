/*
 * Integral detail response: BaseResult fields plus the record wrapper under data, which is null
 * when absent.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class DormIntegralDetailResultBean(

	@field:SerializedName("data")
	val data: DormIntegralDetaiData? = null
): BaseResult()
