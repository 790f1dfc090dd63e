/*
 * One points explanation entry read by Gson; each field stays null when its JSON key is absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DormIntegralBgDetailItem(
        @SerializedName("picurl")
        val picurl: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("content")
        val content: String? = null
)
