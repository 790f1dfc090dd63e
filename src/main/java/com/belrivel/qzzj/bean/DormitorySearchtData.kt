/*
 * Holds the "list" array of DormitoryItem entries; it is null when the key is absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DormitorySearchtData(
        @SerializedName("list")
        val list: List<DormitoryItem>?=null
)
