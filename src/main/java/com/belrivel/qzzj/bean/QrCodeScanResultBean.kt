/*
 * Wraps a BaseResult response whose "data" is a bare integer, read as 0 when missing.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class QrCodeScanResultBean(@SerializedName("data")
                                val data:Int=0):BaseResult()
