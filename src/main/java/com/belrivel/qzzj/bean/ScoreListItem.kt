/*
 * Holds one score record read by Gson; the picurl and access_time keys map to camel-case
 * properties, and every field is nullable, so absent keys stay null.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class ScoreListItem(@SerializedName("result") val result: String? = null,
                         @SerializedName("noticeName") val noticeName: String? = null,
                         @SerializedName("score") val score: String? = null,
                         @SerializedName("picurl") val picUrl: String? = null,
                         @SerializedName("id") val id: Int? = null,
                         @SerializedName("type") val type: Int? = null,
                         @SerializedName("access_time") val accessTime: Long? = null)
