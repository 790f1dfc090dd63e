/*
 * Response model that adds a MenuData payload, read from the data key, to BaseResult.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class MineAllMenuItemsResultBean(
    @SerializedName("data") val data: MenuData? = null
) : BaseResult()
