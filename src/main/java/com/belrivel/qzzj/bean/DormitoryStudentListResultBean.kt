/*
 * Gson response model extending BaseResult whose "data" key becomes DormitoryStudentData, null
 * when absent.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

data class DormitoryStudentListResultBean(
        @SerializedName("data")
        val `data`: DormitoryStudentData?=null
) : BaseResult()
