/*
 * Gson model for one menu entry, carrying a picture link, a title, target URLs and three integer
 * type codes.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class MenuListItem(
    @SerializedName("picurl") val picurl: String? = null,
    @SerializedName("ios_url") val iosUrl: String? = null,
    @SerializedName("web_url") val webUrl: String? = null,
    @SerializedName("param") val param: String? = null,
    @SerializedName("url_type") val urlType: Int? = null,
    @SerializedName("type_id") val typeId: Int? = null,
    @SerializedName("android_url") val androidUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("nb_type") val nbType: Int? = null
)
