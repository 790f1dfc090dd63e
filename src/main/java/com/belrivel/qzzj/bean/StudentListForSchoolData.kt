/*
 * Holds a student count and the student entries; either stays null when its JSON key is missing.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class StudentListForSchoolData(
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("list")
    val list: List<StudentListForSchoolListItem>? = null
)
