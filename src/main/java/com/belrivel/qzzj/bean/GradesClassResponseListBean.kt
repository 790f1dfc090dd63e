/*
 * Gson response model extending BaseResult, with its payload read from the JSON key data.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class GradesClassResponseListBean(
    @SerializedName("data") val data: ClassData? = null
) : BaseResult()
