/*
 * Response wrapping MessageOrganizationData under data, built on BaseResult; data is null when
 * absent.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class MessageOrganizationListResultBean(

	@field:SerializedName("data")
	val data: MessageOrganizationData? = null
) : BaseResult()
