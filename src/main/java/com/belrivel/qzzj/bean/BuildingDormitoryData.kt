/*
 * Holds the dormitory ranking list read from the rank_list JSON field.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class BuildingDormitoryData(
    @SerializedName("rank_list")
    val list: List<DormitoryListBeanV2.Data.Dormitory.DormitoryList>? = null
)
