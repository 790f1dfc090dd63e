/*
 * Holds the optional "total" meal counts object that Gson reads from JSON.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DinningData(
    @SerializedName("total")
    val total: DinningTotal? = null
)
