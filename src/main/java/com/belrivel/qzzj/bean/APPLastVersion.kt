package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * @param appSize app的大小
 * @param hasUpdate 是否有升级
 * @param downUrl 下载地址
 * @param description 描述
 * @param version 当前版本
 */
data class APPLastVersion(
    @SerializedName("app_size")
    val appSize: Long = 0,
    @SerializedName("has_update")
    val hasUpdate: Int = 0,
    @SerializedName("down_url")
    val downUrl: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("version")
    val version: String? = null
)
