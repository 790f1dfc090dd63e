package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

/**
 * 搜索添加人员
 * */
data class SearchAddData(
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("class_name")
    val className: String? = null,
    @SerializedName("truename")
    val truename: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("st_number")
    val stNumber: String? = null,
    @SerializedName("id")
    val id: Int = 0,
):BaseResult()
