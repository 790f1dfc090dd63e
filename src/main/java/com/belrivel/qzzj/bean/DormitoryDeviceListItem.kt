/*
 * Gson-mapped device entry; a missing id or status reads as 0, and a missing number or name as
 * null.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DormitoryDeviceListItem(
    @SerializedName("number")
    val number: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("status")
    val status: Int = 0
)
