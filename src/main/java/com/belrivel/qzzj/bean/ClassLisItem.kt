/*
 * One class entry from JSON; each field stays null when its key is missing.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class ClassLisItem(
    @SerializedName("num")
    val num: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null
)
