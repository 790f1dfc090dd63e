/*
 * data holds the manager records, each of which may carry nested assistants; it is null when
 * absent.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class StudentOfficeMangerListResultBean(
    @SerializedName("data")
    val data: List<StudentOfficeMangerBean>? = null,
) : BaseResult()
