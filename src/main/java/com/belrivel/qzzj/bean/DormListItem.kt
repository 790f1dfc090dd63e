/*
 * Gson model for one list entry; its four JSON keys map to nullable fields that stay null when
 * absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DormListItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("isleader") val isleader: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("username") val username: String? = null
)
