/*
 * Holds the optional day list, which Gson reads from the day_list key.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class TaskListData(
        @SerializedName("day_list") val dayList: List<DayListItem>? = null
)
