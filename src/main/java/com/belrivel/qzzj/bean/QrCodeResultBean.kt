/*
 * Wraps a BaseResult response carrying a single QrCodeItem under "data", null when absent.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class QrCodeResultBean(
    @SerializedName("data")
    val data:QrCodeItem?=null
) :BaseResult()
