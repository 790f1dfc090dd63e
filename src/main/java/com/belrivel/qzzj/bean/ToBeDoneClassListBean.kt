/*
 * Response envelope whose "data" object holds the grouped list, read alongside the fields that
 * BaseResult carries.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class ToBeDoneClassListBean (

	@field:SerializedName("data")
	val data: ToBeDoneClassData? = null
	) : BaseResult()
