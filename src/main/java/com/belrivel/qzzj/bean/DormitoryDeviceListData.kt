/*
 * Wraps the "list" array of device items; null, not empty, when absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DormitoryDeviceListData(
    @SerializedName("list")
    val list: List<DormitoryDeviceListItem>? = null
)
