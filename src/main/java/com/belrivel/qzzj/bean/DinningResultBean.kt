package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

/**
 * 食堂详情接口结果bean
 */
data class DinningResultBean(
    @SerializedName("data")
    val data: DinningData? = null
) : BaseResult()
