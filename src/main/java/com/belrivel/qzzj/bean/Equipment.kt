package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * Equipment
 */
data class Equipment(
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("low_end")
    val lowEnd: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("low_start")
    val lowStart: String? = null,
    @SerializedName("is_sign")
    val isSign: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("id")
    val id: Int = 0
)
