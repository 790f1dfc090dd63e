/*
 * Response that reads the JSON key data into lastVersion, extending BaseResult.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class LastVersionBean(
    @field:SerializedName("data")
    val lastVersion: APPLastVersion? = null
) : BaseResult()
