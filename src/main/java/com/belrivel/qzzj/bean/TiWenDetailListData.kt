/*
 * Wraps the JSON "list" array of TiWenDetailDetail records, and is null when that key is absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class TiWenDetailListData(
    @SerializedName("list")
    val list: List<TiWenDetailDetail>? = null
)
