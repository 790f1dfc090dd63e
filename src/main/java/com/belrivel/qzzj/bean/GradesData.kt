/*
 * Wraps the JSON grades array; the list stays null when the key is missing.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class GradesData(
    @SerializedName("grades") val grades: List<GradesItem>? = null
)
