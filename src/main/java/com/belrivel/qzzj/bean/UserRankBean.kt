/*
 * Response type that adds a nullable UserRankBeanData under the "data" key to the BaseResult
 * fields.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class UserRankBean(
    @SerializedName("data")
    val data: UserRankBeanData? = null
) : BaseResult()
