/*
 * Gson fills data with the school's student total and list, alongside BaseResult's fields.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class StudentListForSchoolBean(
    @SerializedName("data")
    val data: StudentListForSchoolData? = null,
) : BaseResult()
