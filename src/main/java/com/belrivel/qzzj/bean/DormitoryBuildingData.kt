/*
 * Wraps the "list" of dormitory buildings, which stays null when the key is absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DormitoryBuildingData(
    @SerializedName("list")
    val list: List<DormitoryBuildingListListItem>? = null
)
