/*
 * Response body whose data field holds the class list, on top of BaseResult.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

data class ClassListResultBean(
    @SerializedName("data")
    val data: ClassLisData? = null
) : BaseResult()
