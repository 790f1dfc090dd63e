/*
 * Holds one entry of a schedule task's file, link or picture list, filled by Gson from JSON.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON leave id and type at zero, and title and url null.
 */
data class SheduleTaskFileItem(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null
)
