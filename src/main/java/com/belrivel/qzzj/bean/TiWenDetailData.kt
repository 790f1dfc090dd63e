/*
 * Gson wrapper holding the detail object parsed from the JSON detail key.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class TiWenDetailData(
    @SerializedName("detail")
    val detail: TiWenDetailDetail? = null
)
