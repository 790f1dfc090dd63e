/*
 * Wraps the "detail" list, which stays null when the JSON key is absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DormIntegralBgData(
        @SerializedName("detail")
        val detail: List<DormIntegralBgDetailItem>? = null
)
