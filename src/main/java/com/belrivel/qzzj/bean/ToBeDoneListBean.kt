/*
 * Response envelope whose "data" key carries a flat array of pending items, read alongside
 * BaseResult's fields.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class ToBeDoneListBean (

	@field:SerializedName("data")
	val data: List<ToBeDoneListData>? = null
	) : BaseResult()
