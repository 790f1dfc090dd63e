/*
 * Holds one score-level entry that a picker can show, plus a mutable checked flag; equals and
 * hashCode use only id, so changing isChecked or title never makes two entries with the same id
 * unequal.
 */
package com.belrivel.qzzj.bean

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

data class ScoreLevelItem(
        var isChecked: Boolean? = null,
        @SerializedName("score") val score: String? = null,
        @SerializedName("classid") val classid: Int? = null,
        @SerializedName("classname") val className: String? = null,
        @SerializedName("parent_id") val parentId: Int? = null,
        @SerializedName("id") val id: Int? = null,
        @SerializedName("title") val title: String? = null) : IPickerViewData {

    override fun getPickerViewText(): String {
        // Falls back to fixed text when title is null.
        return title ?: "未知"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScoreLevelItem

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which matches equals, where two null ids count as equal.
        return id ?: 0
    }
}
