/*
 * Top-level grades response: BaseResult plus a GradesData read from the data key.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class GradesResponseListBean(
    @SerializedName("data") val data: GradesData? = null
) : BaseResult()
