/*
 * One building row read by Gson: the name and picture URL stay null if absent, while total,
 * student, capacity and remain default to 0.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DormitoryBuildingListListItem(
    @SerializedName("picurl")
    val picurl: String? = null,
    @SerializedName("building")
    val building: String? = null,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("student")
    val student: Int = 0,
    @SerializedName("capacity")
    val capacity: Int = 0,
    @SerializedName("remain")
    val remain: Int = 0
)
