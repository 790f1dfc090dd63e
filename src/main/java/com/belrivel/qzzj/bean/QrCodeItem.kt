/*
 * Describes one QR code as Gson reads it: the qrcode and url strings are nullable, and the
 * counters and id default to 0.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * The counts are plain Ints, so a missing payNum, remainNum or maxNum reads as 0, the same as a
 * real zero.
 */
data class QrCodeItem(@SerializedName("qrcode")
                      val qrcode:String?=null,
                      @SerializedName("payNum")
                      val payNum:Int=0,
                      @SerializedName("remainNum")
                      val remainNum:Int=0,
                      @SerializedName("maxNum")
                      val maxNum:Int=0,
                      @SerializedName("id")
                      val id:Int=0,
                      @SerializedName("url")
                      val url:String?=null )
