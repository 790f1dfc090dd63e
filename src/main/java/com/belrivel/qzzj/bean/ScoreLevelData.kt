/*
 * Groups the optional score-level lists that Gson reads from a response, each under its own JSON
 * key; only the notice-class and notice-standards lists are mutable, so callers can change those
 * in place.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class ScoreLevelData(@SerializedName("noticeclass") val noticeClass: MutableList<ScoreLevelItem>? = null,
                          @SerializedName("topclass") val topClass: List<ScoreLevelItem>? = null,
                          @SerializedName("subclass") val subclass: List<ScoreLevelItem>? = null,
                          //学部考试标准
                          @SerializedName("noticestandards") val noticeStandards: MutableList<ScoreLevelItem>? = null,
                          //升学标准
                          @SerializedName("noticestandard") val noticeStandard: List<ScoreLevelItem>? = null)
