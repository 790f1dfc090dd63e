/*
 * One student row as Gson maps it from JSON. The annotations map the key dormitory_name onto
 * dormitoryName. Every field is nullable and stays null when its key is absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class StudentListForSchoolListItem(
    @SerializedName("truename")
    val truename: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("dormitory_name")
    val dormitoryName: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("building")
    val building: String? = null
)
