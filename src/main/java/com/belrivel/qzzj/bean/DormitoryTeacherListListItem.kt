/*
 * Gson model of one list entry; missing string fields stay null, and a missing id becomes 0.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * The realname property is filled from the JSON key "truename", not from a "realname" key.
 */
data class DormitoryTeacherListListItem(
        @SerializedName("mobile")
        val mobile: String?=null,

        @SerializedName("avatar")
        val avatar: String?=null,

        @SerializedName("id")
        val id: Int=0,

        @SerializedName("truename")
        val realname: String?=null,

        @SerializedName("username")
        val username: String?=null
)
