/*
 * Response body whose data field holds the day task lists, on top of BaseResult.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

data class CurrentDayTaskListResultBean(
    @SerializedName("data")
    val data: CurrentDayTaskData? = null
) : BaseResult()
