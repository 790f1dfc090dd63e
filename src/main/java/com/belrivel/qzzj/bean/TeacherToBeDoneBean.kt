/*
 * Response wrapper holding a nullable list of to-be-done items from "data" plus the integer
 * "page_num".
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

data class TeacherToBeDoneBean(
    @SerializedName("data")
    val data: List<TeacherToBeDoneItem>? = null,
    @SerializedName("page_num")
    val pageNum: Int = 0
) : BaseResult()
