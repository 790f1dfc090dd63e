/*
 * Holds the category list from the JSON "list" key, and it is null when the key is absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class CategoryResultData(
	@field:SerializedName("list")
	val list: MutableList<CategoryListItem>? = null
)
