/*
 * Wraps one optional TaskDetail as the detail field.
 */
package com.belrivel.qzzj.bean

data class TaskDetailData(
        val detail: TaskDetail? = null
)
