/*
 * Gson response wrapper that adds an optional TaskDepartmentData payload to the BaseResult fields.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class TaskDepartmentListResultBean(@SerializedName("data") val data: TaskDepartmentData? = null) : BaseResult()
