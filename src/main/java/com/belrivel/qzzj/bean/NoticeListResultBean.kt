/*
 * Notice-list response: BaseResult fields plus data, which wraps NoticeListData.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class NoticeListResultBean(

	@field:SerializedName("data")
	val data: NoticeListData? = null
) : BaseResult()
