/*
 * Gson response model extending BaseResult whose "data" key becomes DormitoryTeacherListData, null
 * when absent.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

data class DormitoryTeacherListResultBean(
        @SerializedName("data")
        val `data`: DormitoryTeacherListData?=null
) : BaseResult()
