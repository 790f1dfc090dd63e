/*
 * Gson model for one day entry: its begin time, its list of TaskItem entries and a total count.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DayListItem(

	@field:SerializedName("begin_time")
	val beginTime: String? = null,

	@field:SerializedName("task_list")
	val taskList: List<TaskItem>? = null,

	@field:SerializedName("total_num")
	val totalNum: Int = 0
)
