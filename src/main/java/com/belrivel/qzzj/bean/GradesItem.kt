/*
 * One element of the grades array, holding its grade as a nullable string.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class GradesItem(
    @SerializedName("grade") val grade: String? = null
)
