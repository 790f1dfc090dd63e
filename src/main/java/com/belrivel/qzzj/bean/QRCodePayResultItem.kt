/*
 * Groups orders under one pay_date string, pairing that date with its order_list of OrderListItem
 * records, both nullable.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class QRCodePayResultItem(@SerializedName("pay_date")
                               val payDate:String?=null,
                               @SerializedName("order_list")
                               val orderList:List<OrderListItem>?=null
)
