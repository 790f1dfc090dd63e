/*
 * Holds the list array of class items; null when the key is absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class ClassLisData(
    @SerializedName("list")
    val list: MutableList<ClassLisItem>? = null
)
