/*
 * Pairs a "total" summary with a "floorlist" list, each null if absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DormitoryData(
    @SerializedName("total")
    val total: Total? = null,

    @SerializedName("floorlist")
    val floorlist: List<FloorlistItem>? = null
)
