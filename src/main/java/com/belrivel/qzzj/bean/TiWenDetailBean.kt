package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

/**
 * API响应实体类
 */
data class TiWenDetailBean(
    @SerializedName("data")
    val data: TiWenDetailData? = null
) : BaseResult()
