/*
 * Adds a single string for a shared image to a BaseResult response.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class ShareImageResultBean(@SerializedName("data") val data: String? = null) : BaseResult()
