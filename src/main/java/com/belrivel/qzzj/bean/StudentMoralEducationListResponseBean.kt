/*
 * Extends BaseResult with the student education payload parsed from the JSON data key.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class StudentMoralEducationListResponseBean(
    @SerializedName("data")
    val data: StudentEducationData? = null
) : BaseResult()
