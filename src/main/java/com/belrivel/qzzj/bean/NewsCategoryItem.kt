package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * A news category tab.
 */
data class NewsCategoryItem(
    @SerializedName("title")
    val title: String? = null
)
