/*
 * Carries a rank number and a score for each of three groupings (fraction, dormitory and class),
 * six values in all.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * All six values are kept as the Strings the server sends, so callers must convert them before
 * comparing or sorting them as numbers. A missing key yields null.
 */
data class UserRankBeanData(
    @SerializedName("fractionRankNum")
    val fractionRankNum: String? = null,
    @SerializedName("fractionScore")
    val fractionScore: String? = null,
    @SerializedName("dormitoryRankNum")
    val dormitoryRankNum: String? = null,
    @SerializedName("classScore")
    val classScore: String? = null,
    @SerializedName("classRankNum")
    val classRankNum: String? = null,
    @SerializedName("dormitoryScore")
    val dormitoryScore: String? = null
)
