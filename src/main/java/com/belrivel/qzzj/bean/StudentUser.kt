/*
 * Gson model of one student; JSON keys map to properties, so class becomes classId and classname
 * becomes className. Any missing key stays null.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class StudentUser(
    @SerializedName("truename")
    val truename: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("avatar")
    val avatar: String? = null,

    @SerializedName("classname")
    val className: String? = null,

    @SerializedName("class")
    val classId: Int? = null,

    @SerializedName("grade")
    val grade: String? = null,

    @SerializedName("fraction")
    val fraction: Float? = null
)
