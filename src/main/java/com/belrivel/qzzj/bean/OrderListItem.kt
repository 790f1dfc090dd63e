/*
 * Holds one paid order as Gson reads it: each JSON key named in SerializedName fills a nullable
 * string, so a missing key leaves null.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field, id and pay_time included, stays a raw string; nothing here parses the time or turns
 * the id into a number.
 */
data class OrderListItem(@SerializedName("truename")
                         val truename:String?=null,
                         @SerializedName("pay_trade_no")
                         val payTradeNo:String?=null,
                         @SerializedName("id")
                         val id:String?=null,
                         @SerializedName("class_name")
                        val className:String?=null,
                         @SerializedName("pay_time")
                         val payTime:String?=null)
