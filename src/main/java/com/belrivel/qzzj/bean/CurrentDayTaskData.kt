package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/*当日任务实体类*/
data class CurrentDayTaskData(
    @SerializedName("day_list")
    val dayList: DayList? = null
)
