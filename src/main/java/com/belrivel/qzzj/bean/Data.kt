/*
 * Maps the total key to a DormitoryBuildingTotal; null when absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("total")
    val total: DormitoryBuildingTotal? = null
)
