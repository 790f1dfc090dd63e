/*
 * Day task lists grouped as work, person and all, plus an object under the JSON key 0, each null
 * when its key is missing.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DayList(
    @SerializedName("0")
    val jsonMember0: JsonMember0? = null,
    @SerializedName("work_list")
    val workList: ArrayList<CurrentDayTaskListItem>? = null,
    @SerializedName("person_list")
    val personList: ArrayList<CurrentDayTaskListItem>? = null,
    @SerializedName("all_list")
    val allList: ArrayList<CurrentDayTaskListItem>? = null
)
