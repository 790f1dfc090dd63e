/*
 * Gson puts a single manager record, with any nested assistants, in data.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class StudentOfficeMangerDetailResultBean(
    @SerializedName("data")
    val data: StudentOfficeMangerBean? = null,
) : BaseResult()
