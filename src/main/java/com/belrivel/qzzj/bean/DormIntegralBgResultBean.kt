package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

/**
 * 学生宿舍积分说明接口结果bean
 */
data class DormIntegralBgResultBean(
        @SerializedName("data")
        val data: DormIntegralBgData? = null
) : BaseResult()
