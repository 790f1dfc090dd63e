/*
 * Response wrapper that extends BaseResult and maps the JSON "data" key to a nullable
 * TaskUserData.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

data class TaskUserListResultBean(
        @SerializedName("data")
        val data: TaskUserData? = null
) : BaseResult()
