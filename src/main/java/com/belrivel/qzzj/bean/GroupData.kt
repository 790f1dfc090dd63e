/*
 * Gson-mapped group listing: an admin flag kept as text, a title, and nullable group items.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class GroupData(
        @SerializedName("is_admin")
        val isAdmin: String? = null,
        @SerializedName("list")
        val list: List<GroupListItem>? = null,
        @SerializedName("title")
        val title: String? = null
)
