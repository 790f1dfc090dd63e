/*
 * Extends BaseResult with a parsed group data payload and an integer time field.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

data class GroupUserChoosedListBean(
        @SerializedName("data")
        val data: GroupData? = null,
        @SerializedName("time")
        val time: Int = 0
) : BaseResult()
