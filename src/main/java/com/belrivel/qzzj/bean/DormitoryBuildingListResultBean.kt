package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

/**
 * 学生宿舍楼栋列表接口结果bean
 */
data class DormitoryBuildingListResultBean(
        @SerializedName("data")
        val data: DormitoryBuildingData? = null
) : BaseResult()
