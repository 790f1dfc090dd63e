/*
 * Wraps a BuildingDormitoryData payload, read from the data field, in BaseResult.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class BuildingDormitoryListResultBean(
    @SerializedName("data")
    val `data`: BuildingDormitoryData? = null
) : BaseResult()
