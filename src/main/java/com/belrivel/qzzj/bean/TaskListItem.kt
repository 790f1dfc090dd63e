/*
 * Plain data holder for one task list entry; every field has a default.
 */
package com.belrivel.qzzj.bean

data class TaskListItem(
        val truename: String? = null,
        val className: String? = null,
        val id: Int = 0
)
