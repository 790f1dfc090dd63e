/*
 * Holds one class entry read by Gson, plus a mutable showView flag that no SerializedName maps;
 * equality looks only at id.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class ClassesItem(

	var showView: Boolean? = false,

	@field:SerializedName("num")
	val num: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("title")
	val title: String? = null
) {

	/**
	 * Items with the same id are equal even if num, title or showView differ, and two null ids
	 * also match.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other)
			return true
		if (javaClass != other?.javaClass)
			return false

		other as ClassesItem

		if (id != other.id)
			return false

		return true
	}

	override fun hashCode(): Int {
		// Matches equals, so a null id hashes to 0.
		return id ?: 0
	}
}
