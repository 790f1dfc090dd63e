package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

/**
 * 模块权限检查结果
 */
data class CheckModulePermissionBeanResult(
	@field:SerializedName("data")
	val data: Boolean? = null
) : BaseResult()
