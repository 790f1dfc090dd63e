/*
 * Holds one task's details: its counts, time strings, attachments, and its finished and unfinished
 * TaskListItem lists.
 */
package com.belrivel.qzzj.bean

/**
 * Every parameter has a default, so Kotlin also makes a no-argument constructor that leaves each
 * Int at zero and each String or list null.
 */
data class TaskDetail(
        val truename: String? = null,
        val createTime: String? = null,
        val teacherId: Int = 0,
        val endTime: String? = null,
        val dayNum: Int = 0,
        val lcDel: Int = 0,
        val beginTime: String? = null,
        val unfinishNum: Int = 0,
        val attachList: List<AttachListItem>? = null,
        val title: String? = null,
        val type: Int = 0,
        val finishNum: Int = 0,
        val content: String? = null,
        val finishTime: String? = null,
        val updateTime: String? = null,
        val lcTime: String? = null,
        val parentId: Int = 0,
        val finishList: List<TaskListItem>? = null,
        val id: Int = 0,
        val unfinishList: List<TaskListItem>? = null,
        val status: Int = 0
)
