/*
 * Gson response model extending BaseResult that reads a DormitorySearchtData payload from "data",
 * null when missing.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

data class DormitorySearchResultBean(
        @SerializedName("data")
        val `data`: DormitorySearchtData?=null
) : BaseResult()
