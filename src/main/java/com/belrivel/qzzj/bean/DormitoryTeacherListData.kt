/*
 * Holds the "list" array of DormitoryTeacherListListItem entries, null if the key is absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DormitoryTeacherListData(
        @SerializedName("list")
        val list: List<DormitoryTeacherListListItem>?=null
)
