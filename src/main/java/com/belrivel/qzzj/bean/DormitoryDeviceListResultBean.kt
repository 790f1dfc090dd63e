/*
 * Response body extending BaseResult whose "data" holds the device list, null if absent.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

data class DormitoryDeviceListResultBean(
    @SerializedName("data")
    val data: DormitoryDeviceListData? = null
) : BaseResult()
