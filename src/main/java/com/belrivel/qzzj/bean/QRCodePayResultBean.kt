/*
 * Wraps a BaseResult response whose "data" object Gson decodes into QRCodePayResultData, null if
 * absent.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class QRCodePayResultBean(@SerializedName("data")
                               val data:QRCodePayResultData?=null):BaseResult()
