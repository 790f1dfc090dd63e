/*
 * Gson holder for one class-subject entry that carries only a nullable name.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class MessagePersonalInfoClassSubjectItem(

	@field:SerializedName("name")
	val name: String? = null
)
