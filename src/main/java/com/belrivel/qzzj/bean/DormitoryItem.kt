/*
 * Gson-mapped dormitory record whose JSON key "dormitory_name" matches the property name; a
 * missing id becomes 0 and missing text fields stay null.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DormitoryItem(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("building")
    val building: String? = null,

    @SerializedName("floor")
    val floor: String? = null,

    @SerializedName("dormitory_name")
    val dormitory_name: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("leader")
    val leader: String? = null
)
