package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * 学生用户数据
 */
data class StudentData(
    @SerializedName("users")
    val users: List<StudentUser>? = null
)
