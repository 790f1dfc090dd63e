/*
 * Response model extending BaseResult; Gson fills data from the JSON data key, or leaves it null.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class GradesClassStudentResponseListBean(
    @SerializedName("data") val data: StudentData? = null
) : BaseResult()
