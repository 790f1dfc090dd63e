/*
 * Maps the JSON "task_list" array to a nullable list of TaskSearchListItem entries.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class TaskSearchData(
        @SerializedName("task_list")
        val taskList: List<TaskSearchListItem>? = null
)
