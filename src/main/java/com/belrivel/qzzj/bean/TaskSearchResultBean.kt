/*
 * Response wrapper that extends BaseResult and maps the JSON "data" key to a nullable
 * TaskSearchData.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

data class TaskSearchResultBean(
    @SerializedName("data")
    val data: TaskSearchData? = null
) : BaseResult()
