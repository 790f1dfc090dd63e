/*
 * Groups MenuListItem entries under a title, read by Gson from the "title" and "list" keys.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class ToolsListItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("list")
    val list: List<MenuListItem>? = null
)
