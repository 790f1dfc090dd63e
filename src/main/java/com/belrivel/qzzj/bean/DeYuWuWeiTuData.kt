/*
 * Gson model that splits DeYuWuWeiTuItem entries into a school list and a user list.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DeYuWuWeiTuData(

	@field:SerializedName("school")
	val school: List<DeYuWuWeiTuItem>? = null,

	@field:SerializedName("user")
	val user: List<DeYuWuWeiTuItem>? = null
)
