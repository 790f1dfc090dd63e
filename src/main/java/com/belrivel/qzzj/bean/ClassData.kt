package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * 用户班级数据
 */
data class ClassData(
	@field:SerializedName("classes")
	val classes: List<ClassesItem>? = null
)
