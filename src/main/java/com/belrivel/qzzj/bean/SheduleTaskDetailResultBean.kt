package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

/**
 * schedule 日程
 */
data class SheduleTaskDetailResultBean(
    @SerializedName("data")
    val `data`: SheduleTaskData? = null
):BaseResult()
