/*
 * Holds one task search result row, with each property bound to a snake_case JSON key by
 * SerializedName; times are kept as raw strings.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class TaskSearchListItem(
        @SerializedName("end_time")
        val endTime: String? = null,
        @SerializedName("day_num")
        val dayNum: Int = 0,
        @SerializedName("begin_time")
        val beginTime: String? = null,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("status")
        val status: Int = 1,
        @SerializedName("task_type")
        val taskType: Int = 0,
        @SerializedName("is_end")
        val isEnd: Int = 0,
        @SerializedName("type")
        val type: Int = 1
)
