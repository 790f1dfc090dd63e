/*
 * Payload that holds department groups read from the depart_group key.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class MessageOrganizationData(

	@field:SerializedName("depart_group")
	val departGroup: List<DepartGroupItem>? = null
)
