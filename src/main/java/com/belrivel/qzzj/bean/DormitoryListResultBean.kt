/*
 * Gson response model extending BaseResult; its "data" payload stays null when the key is absent.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

data class DormitoryListResultBean(
        @SerializedName("data")
        val `data`: DormitoryData?=null
) : BaseResult()
