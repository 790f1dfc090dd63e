/*
 * Response that holds the list of message groups under data, built on BaseResult.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class MessageGroupListResultBean(

	@field:SerializedName("data")
	val data: List<MessageGroupDataItem>? = null
) : BaseResult()
