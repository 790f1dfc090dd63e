/*
 * Holds the "list" array of per-date payment groups, null when the key is missing.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class QRCodePayResultData(@SerializedName("list")
                               val list:List<QRCodePayResultItem>?=null)
