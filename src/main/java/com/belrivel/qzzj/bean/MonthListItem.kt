package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * A month offered by ChooseMonthDialog; title is the text shown.
 */
data class MonthListItem(
    @SerializedName("title")
    val title: String? = null
)
