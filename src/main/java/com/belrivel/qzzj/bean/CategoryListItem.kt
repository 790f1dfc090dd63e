/*
 * A category with id, score and title read from JSON, where isChecked tracks selection and the
 * picker shows the title.
 */
package com.belrivel.qzzj.bean

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

data class CategoryListItem(
	var isChecked:Boolean,
	@field:SerializedName("id")
	val id: Int? = null,
	@field:SerializedName("score")
	val score: Int? = null,
	@field:SerializedName("title")
	val title: String? = null

):IPickerViewData {
	override fun getPickerViewText(): String {
		// Shows 未知 when the title is null.
		return title ?:"未知"
	}
}
